// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its renamed name.
package G0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda: invoking it with the composer (and the scope or item arguments) runs the
 * block it wraps. l and k are invoke with 2 and 3 arguments.
 */
public class d_2 implements s4.e_2, s4.f_2, Function4 {
    public final int key;
    private Object block;

    public d_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** update(block): the composable lambda remembered at this place now runs block. */
    public final void update(Object block) {
        // Unlike ComposableLambdaImpl, swapping the block invalidates no reading scope.
        this.block = block;
    }

    @Override
    public Object l(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object k(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, composer, changed);
    }
}
