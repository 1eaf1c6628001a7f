// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name whose create takes (completion, value); the work is in l4.SuspendLambda.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends l4.SuspendLambda {
    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation p(Continuation completion, Object value) {
        return create(completion, value);
    }
}
