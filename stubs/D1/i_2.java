// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under its renamed name (b = set, c = setException).
package D1;

import com.google.common.util.concurrent.SettableFuture;

/** Completes the future it was made for, once, with a value or a failure. */
public class i_2 {
    /** The future this completer completes. */
    public final SettableFuture<Object> future = SettableFuture.create();

    /** set(value): true if this call completed the future. */
    public boolean b(Object value) {
        return future.set(value);
    }

    /** setException(failure): true if this call completed the future. */
    public boolean c(Throwable failure) {
        return future.setException(failure);
    }
}
