// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture under its renamed name; a served guava ListenableFuture.
package D1;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The future a completer (D1.i_2) completes, as handed to callers.
 */
public final class l_2 extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public l_2(ListenableFuture<Object> completerFuture) {
        super(completerFuture);
    }
}
