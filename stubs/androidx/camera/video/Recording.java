// Stand-in for androidx.camera.video.Recording (a device: see Recorder).
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.io.FileOutputStream;
import java.util.concurrent.Executor;

/**
 * A recording in progress; stop or close ends it and finishes its file.
 */
public final class Recording implements AutoCloseable {
    private final Recorder recorder;
    /** The open file, or null if it could not be created. */
    final FileOutputStream out;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    /** Frames written; guarded by the recorder. */
    int frames;
    /** Whether the file is finished; guarded by the recorder. */
    boolean finished;

    Recording(Recorder recorder, FileOutputStream out, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.recorder = recorder;
        this.out = out;
        this.executor = executor;
        this.listener = listener;
    }

    /** Ends the recording; the listener is told Finalize. */
    public void stop() {
        recorder.finish(this);
    }

    /** Same as stop. */
    @Override
    public void close() {
        stop();
    }

    /** Tells the listener the event on its executor. */
    void tell(VideoRecordEvent event) {
        executor.execute(() -> listener.accept(event));
    }
}
