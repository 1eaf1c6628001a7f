// Stand-in for kotlinx.coroutines.BuildersKt (launch) under its renamed name.
package D4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * launch of the served library.
 */
public final class C_2 {
    private C_2() {
    }

    /** launch with its defaults: mask bit 1 defaults the context, bit 2 the start. */
    public static d0_2 r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return d0_2.of(BuildersKt.launch(scope, context, start, block));
    }
}
