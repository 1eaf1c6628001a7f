// Stand-in for androidx.camera.core.impl.utils.futures.Futures (propagateTransform, merged by R8 into H.g_2) under its renamed name.
package H;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Future helpers.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * propagateTransform(propagateCancel, input, identity, completer, executor): completes completer
     * with input's outcome; with propagateCancel, cancelling the completer's future cancels input.
     */
    public static void g(boolean propagateCancel, ListenableFuture input, D1.i_2 completer, Executor executor) {
        Futures.addCallback(input, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                completer.b(result);
            }

            @Override
            public void onFailure(Throwable t) {
                completer.c(t);
            }
        }, executor);
        if (propagateCancel) {
            completer.future.addListener(() -> {
                if (completer.future.isCancelled()) {
                    input.cancel(true);
                }
            }, executor);
        }
    }
}
