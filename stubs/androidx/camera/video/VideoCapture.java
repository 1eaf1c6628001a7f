// Stand-in for androidx.camera.video.VideoCapture (a device: see androidx.camera.core.StandInCamera).
package androidx.camera.video;

import android.util.Range;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;

/**
 * The video use case: hands each camera frame to its output (a Recorder) and asks the camera for
 * its target frame rate. Unbinding it ends the recorder's recording.
 */
public final class VideoCapture<T> extends UseCase {
    private final T output;
    private final Range<Integer> targetFrameRate;

    private VideoCapture(T output, Range<Integer> targetFrameRate) {
        this.output = output;
        this.targetFrameRate = targetFrameRate;
    }

    /** The video output given to the builder. */
    public T getOutput() {
        return output;
    }

    @Override
    protected int targetFrameRate() {
        return targetFrameRate == null ? 0 : targetFrameRate.getUpper();
    }

    @Override
    protected void onFrame(ImageProxy frame) {
        if (output instanceof Recorder) {
            ((Recorder) output).onFrame(frame);
        }
    }

    @Override
    protected void onUnbound() {
        if (output instanceof Recorder) {
            ((Recorder) output).onSourceGone();
        }
    }

    /** Builds a video use case around an output. */
    public static final class Builder<T> {
        private final T output;
        private Range<Integer> targetFrameRate;

        public Builder(T output) {
            this.output = output;
        }

        /** The frame rates wanted; the camera runs at the upper bound. */
        public Builder<T> setTargetFrameRate(Range<Integer> targetFrameRate) {
            this.targetFrameRate = targetFrameRate;
            return this;
        }

        public VideoCapture<T> build() {
            return new VideoCapture<>(output, targetFrameRate);
        }
    }
}
