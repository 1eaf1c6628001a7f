// Stand-in for kotlinx.coroutines.internal.ContextScope under its renamed name.
package I4;

import kotlin.coroutines.CoroutineContext;

/**
 * A scope over a given context (the served ContextScope is final).
 */
public final class e_2 implements D4.z_2 {
    private final CoroutineContext coroutineContext;

    public e_2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
