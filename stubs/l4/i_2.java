// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name (p = create, r = invokeSuspend).
package l4;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * SuspendLambda as the code's Java lambdas extend it: p is create, r is invokeSuspend, and the
 * subclasses' s4.e_2.l is invoke. The served machinery's scopes and continuations are handed to
 * them under the renamed names (D4.z_2, j4.d_2), and a served failure result as f4's.
 */
public abstract class i_2 extends SuspendLambda implements j4.d_2 {
    public i_2(int arity, j4.d_2 completion) {
        super(arity, completion);
    }

    /** create(value, completion). */
    public abstract j4.d_2 p(j4.d_2 completion, Object value);

    /** invokeSuspend(result). */
    public abstract Object r(Object result);

    @Override
    public final Continuation p(Continuation completion, Object value) {
        return p(j4.d_2.of(completion), receiver(value));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        if (result instanceof Result.Failure) {
            result = f4.a_2.b(((Result.Failure) result).exception);
        }
        return r(result);
    }

    /** Function2.invoke for the subclasses, which implement s4.e_2: hands on to their l. */
    public Object invoke(Object receiver, Object completion) {
        return ((s4.e_2) this).l(receiver(receiver), j4.d_2.of((Continuation<?>) completion));
    }

    private static Object receiver(Object value) {
        return value instanceof CoroutineScope ? D4.z_2.of((CoroutineScope) value) : value;
    }
}
