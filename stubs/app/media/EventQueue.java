// Stand-in for CameraX's SessionConfig.BaseBuilder under its renamed name.
package app.media;

import java.util.ArrayList;

/** Builds a session config: capture callbacks of the capture config and repeating callbacks. */
public class EventQueue {
    public final Builder builder = new Builder();
    public final ArrayList<CaptureListener> repeatingCallbacks = new ArrayList<>();

    /** CaptureConfig.Builder: its capture callbacks. */
    public static class Builder {
        public final ArrayList<CaptureListener> callbacks = new ArrayList<>();
    }
}
