// Stand-in for androidx.work.impl.utils.futures.SettableFuture under its renamed name (j = set, l = setFuture); extends Guava's AbstractFuture.
package I3;

import com.google.common.util.concurrent.AbstractFuture;

/** A future completed by hand; X is its value slot (an a_2 once cancelled). */
public class j_2 extends AbstractFuture<Object> implements com.google.common.util.concurrent.ListenableFuture<Object> {
    /** The value slot: null while pending, an a_2 after cancellation, else the outcome. */
    public volatile Object X;

    /** set(value) */
    public boolean j(Object value) {
        return set(value);
    }

    /** setFuture(future) */
    public boolean l(com.google.common.util.concurrent.ListenableFuture future) {
        return setFuture(future);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            X = new a_2(wasInterrupted());
            return;
        }
        try {
            X = com.google.common.util.concurrent.Futures.getDone(this);
        } catch (java.util.concurrent.ExecutionException e) {
            // Bare cause here; the work library stores a Failure wrapper.
            X = e.getCause();
        }
    }
}
