// Stand-in for CameraX's SurfaceOutputImpl under its renamed name (Y = surface, c = requestClose).
package M;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** A surface handed to a consumer, which is told through c0 on d0 when it is asked to close. */
public class r_2 {
    /** Lock for c0, d0 and e0. */
    public final Object X = new Object();
    public final Surface Y;
    /** The event listener and its executor, set when the consumer takes the surface. */
    public O1.a_2 c0;
    public Executor d0;
    /** A close was asked before a listener was set. */
    public boolean e0;

    public r_2(Surface surface) {
        this.Y = surface;
    }

    /** requestClose(): tells the listener, or remembers the request until there is one. */
    public void c() {
        AtomicReference<O1.a_2> listener = new AtomicReference<>();
        Executor executor = null;
        synchronized (X) {
            if (d0 == null || c0 == null) {
                e0 = true;
            } else {
                listener.set(c0);
                executor = d0;
                e0 = false;
            }
        }
        if (executor != null) {
            executor.execute(new app.dispatch.TaskRunnable(this, 15, listener));
        }
    }
}
