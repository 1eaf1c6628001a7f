// Stand-in for emoji2's BackgroundDefaultLoader callback (shuts its worker down) under its renamed name.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes a load failure on, then shuts the worker down. */
public class LoadCallback extends c5.d_2 {
    private final c5.d_2 callback;
    private final ThreadPoolExecutor executor;

    public LoadCallback(c5.d_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void C(Throwable throwable) {
        try {
            callback.C(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
