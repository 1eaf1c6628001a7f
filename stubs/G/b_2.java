// Stand-in for androidx.camera.core.impl.utils.executor.DirectExecutor under its renamed name.
package G;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class b_2 implements Executor {
    /** The one instance (x3.A_2.u). */
    public static final b_2 INSTANCE = new b_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
