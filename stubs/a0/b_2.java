// Stand-in for androidx.camera.camera2.internal.Camera2CameraControlImpl.CameraCaptureCallbackSet under its renamed name.
package a0;

import android.util.ArrayMap;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * The capture callbacks b of a camera control, each with its executor in c.
 */
public class b_2 {
    public final HashSet<C.m_2> b = new HashSet<>();
    public final ArrayMap<C.m_2, Executor> c = new ArrayMap<>();
}
