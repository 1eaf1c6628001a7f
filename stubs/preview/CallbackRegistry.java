// Stand-in for a CameraX capture-callback registry (callbacks with their executors) under its renamed name.
package preview;

import android.util.ArrayMap;

import java.util.HashSet;
import java.util.concurrent.Executor;

import app.media.CaptureListener;

/** The registered capture callbacks and the executor of each. */
public class CallbackRegistry {
    public final HashSet<CaptureListener> callbacks = new HashSet<>();
    public final ArrayMap<CaptureListener, Executor> executors = new ArrayMap<>();
}
