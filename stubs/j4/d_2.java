// Stand-in for kotlin.coroutines.Continuation under its renamed name.
package j4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A served Continuation under the renamed name; {@link #of} lets a continuation from the served
 * coroutine machinery pass where the code expects this name.
 */
public interface d_2 extends Continuation<Object> {
    /** The continuation itself when it has this name, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new Delegate((Continuation<Object>) continuation);
    }

    /** Hands getContext and resumeWith on to a served continuation. */
    final class Delegate implements d_2 {
        private final Continuation<Object> delegate;

        Delegate(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
