// Stand-in for androidx.camera.core.ImageAnalysis (a device: see StandInCamera).
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * The analysis use case: gives each camera frame to the analyzer on the analyzer's executor.
 * With KEEP_ONLY_LATEST (the only strategy here) frames that come while the analyzer still holds
 * an unclosed image are dropped.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private volatile Executor executor;
    private volatile Analyzer analyzer;
    /** The image the analyzer holds, or null. */
    private CameraFrame inFlight;

    private ImageAnalysis() {
    }

    /** Sets the analyzer and the executor it runs on. */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    protected void onFrame(ImageProxy frame) {
        Executor runOn = executor;
        Analyzer target = analyzer;
        // CameraX instead keeps the newest such frame and hands it over once the held image is
        // closed.
        if (target == null || (inFlight != null && !inFlight.isClosed())) {
            return;
        }
        CameraFrame image = (CameraFrame) frame;
        inFlight = image;
        try {
            runOn.execute(() -> target.analyze(image));
        } catch (RejectedExecutionException e) {
            // The analyzer's executor is shut down; the frame is dropped.
            inFlight = null;
        }
    }

    /** Looks at camera images. */
    public interface Analyzer {
        /** Called with each image; the image must be closed when done with. */
        void analyze(ImageProxy image);
    }

    /** Builds an analysis use case. */
    public static final class Builder {
        /** Only STRATEGY_KEEP_ONLY_LATEST is offered. */
        public Builder setBackpressureStrategy(int strategy) {
            if (strategy != STRATEGY_KEEP_ONLY_LATEST) {
                throw new IllegalArgumentException("Only STRATEGY_KEEP_ONLY_LATEST is offered by this camera");
            }
            return this;
        }

        /** The stand-in camera's frames are always 640x480; the asked size is not used. */
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
