// Stand-in for androidx.camera.video.PendingRecording (a device: see androidx.camera.core.StandInCamera).
package androidx.camera.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * A recording set up but not yet started.
 */
public final class PendingRecording {
    private final Recorder recorder;
    private final Context context;
    private final FileOutputOptions options;

    PendingRecording(Recorder recorder, Context context, FileOutputOptions options) {
        this.recorder = recorder;
        this.context = context;
        this.options = options;
    }

    /**
     * Asks for sound; throws SecurityException without RECORD_AUDIO. The stand-in camera has no
     * microphone, so the file is the same either way.
     */
    public PendingRecording withAudioEnabled() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
        }
        return this;
    }

    /**
     * Starts recording; the listener is told Start, and Finalize when the recording ends. Throws
     * IllegalStateException while the recorder has another recording going.
     */
    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        return recorder.start(options.getFile(), listenerExecutor, listener);
    }
}
