// Stand-in for androidx.camera.camera2.internal.Camera2CameraControlImpl.CameraControlSessionCallback under its renamed name.
package t;

import java.util.HashSet;

/**
 * The camera session's capture callback: b holds the capture-result listeners still waiting.
 */
public class h {
    /** mResultListeners. */
    public final HashSet<i_2> b = new HashSet<>();
}
