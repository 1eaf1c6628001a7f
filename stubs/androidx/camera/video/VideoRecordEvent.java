// Stand-in for androidx.camera.video.VideoRecordEvent (a device: see androidx.camera.core.StandInCamera).
package androidx.camera.video;

/**
 * An event of a recording, told to the recording's listener: Start once, then Finalize once.
 */
public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    /** The recording has started; its file exists. */
    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    /** The recording is over and its file finished. */
    public static final class Finalize extends VideoRecordEvent {
        Finalize() {
        }
    }
}
