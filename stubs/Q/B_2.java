// Stand-in for androidx.camera.video.Recorder under its renamed name (c = its sequential executor, X_3 = audio amplitude).
package Q;

import java.util.concurrent.Executor;

/** The video recorder: its work runs in order on c. */
public class B_2 {
    public final G.l_2 c;
    /** The latest audio amplitude. */
    public volatile double X_3;

    public B_2(Executor executor) {
        this.c = new G.l_2(executor);
    }
}
