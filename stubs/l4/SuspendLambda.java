// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name.
package l4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The served SuspendLambda, whose create the code writes as p with its arguments swapped.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** create(value, completion): a fresh instance that completes into completion. */
    public abstract Continuation p(Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) p(completion, value);
    }
}
