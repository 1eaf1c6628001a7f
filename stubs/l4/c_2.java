// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its renamed name (r = invokeSuspend).
package l4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The served ContinuationImpl, whose invokeSuspend the code writes as r.
 */
public abstract class c_2 extends ContinuationImpl implements j4.d_2 {
    public c_2(j4.d_2 completion) {
        super(completion);
    }

    /** invokeSuspend(result). */
    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
