// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name (raw FunctionBase, like the code's raw function types).
package l4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend lambda the coroutine machinery starts through create; the code writes create as p with
 * its arguments swapped.
 */
public abstract class SuspendLambda extends ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** create(value, completion): a fresh instance that completes into completion. */
    public abstract Continuation p(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return p(completion, value);
    }

    @Override
    public String toString() {
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }
}
