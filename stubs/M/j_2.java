// Stand-in for CameraX's OpenGlRenderer under its renamed name (d = checkInitializedOrThrow, c = checkGlThreadOrThrow, b = output surfaces, i = input texture name).
package M;

import java.util.HashMap;

/** Keeps the output surfaces a camera frame is drawn to; nothing is drawn here. */
public class j_2 {
    /** Placeholder entry for an output surface that is registered but not yet set up (NO_OUTPUT_SURFACE). */
    public static final Object t = new Object();

    /** Output surfaces and their entries. */
    public final HashMap<Object, Object> b = new HashMap<>();
    /** The input texture's name. */
    public int i;
    /**
     * Always true here, unlike the library's renderer, which is uninitialized until init.
     */
    private final boolean initialized = true;

    /** checkInitializedOrThrow(shouldInitialized) */
    public void d(boolean shouldInitialized) {
        if (initialized != shouldInitialized) {
            throw new IllegalStateException(shouldInitialized ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    /** checkGlThreadOrThrow(): there is no GL thread here, so any thread passes. */
    public void c() {
    }
}
