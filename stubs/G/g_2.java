// Stand-in for CameraX's HandlerScheduledExecutorService (the GL thread's executor) under its renamed name.
package G;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks on its handler's thread. */
public class g_2 implements Executor {
    private final Handler handler;

    public g_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
