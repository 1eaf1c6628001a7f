// Stand-in for androidx.camera.camera2.internal.Camera2CameraImpl under its renamed name.
package t;

import java.util.HashSet;

/**
 * A camera: its metering-repeating session n0 (null when none) and the use cases attached X.
 */
public class s_2 {
    /** mMeteringRepeatingSession. */
    public B.c_2 n0;
    /** mUseCaseAttachState. */
    public final UseCaseAttachState X = new UseCaseAttachState();

    /** getMeteringRepeatingId(session): its name and identity hash. */
    public static String u(B.c_2 session) {
        return "MeteringRepeating" + session.hashCode();
    }

    /** The ids of the use cases attached to the camera. */
    public static final class UseCaseAttachState {
        private final HashSet<String> attached = new HashSet<>();

        /** isUseCaseAttached(id). */
        public boolean p(String id) {
            // Nothing is ever added to the attached set, so this is always false, unlike CameraX,
            // which tracks attached use cases.
            return attached.contains(id);
        }
    }
}
