package app.camera;

import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.Quality;

/**
 * The recorder's name for the bit rate rule; the rule itself is CameraHelpersKt.computeBitrate.
 */
public final class BitrateCalculator {
    private BitrateCalculator() {
    }

    /** Target video bit rate in bits per second. */
    public static int compute(Quality quality, BitrateSpec fps, BitrateMode mode) {
        // Only delegates, so the rule lives in one place. For example, HD at 30 fps on BALANCED
        // gives 4,000,000.
        return CameraHelpersKt.computeBitrate(quality, fps, mode);
    }
}
