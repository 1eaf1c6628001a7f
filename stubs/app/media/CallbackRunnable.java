// Stand-in for CameraX's Futures.CallbackListener under its renamed name.
package app.media;

import java.util.concurrent.ExecutionException;

import callbacks.ResultCallback;
import futures.ChainedFuture;

/** Passes a completed future's value, or its failure, to the callback. */
public class CallbackRunnable implements Runnable {
    private final ChainedFuture future;
    private final ResultCallback callback;

    public CallbackRunnable(ChainedFuture future, ResultCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = com.google.common.util.concurrent.Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
