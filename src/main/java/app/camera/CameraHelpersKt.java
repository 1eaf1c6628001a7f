package app.camera;

import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.Quality;

/**
 * Camera helpers shared by the recorder, the HTTP server, the clip queue and the settings sheet.
 */
public final class CameraHelpersKt {
    /**
     * Waits before the next clip upload attempt, indexed by the attempts already made (the queue
     * clamps the index to 0..4): 30 s, 1 min, 2 min, 5 min, then 15 min.
     */
    public static final long[] backoffDelaysMs = {30_000L, 60_000L, 120_000L, 300_000L, 900_000L};

    private CameraHelpersKt() {
    }

    /**
     * Target video bit rate in bits per second: a base for the quality at 30 fps (SD 1.5 Mbit/s,
     * HD 4 Mbit/s, FHD 8 Mbit/s), scaled by fps / 30 and by the compression mode (ECO 0.6,
     * BALANCED 1.0, QUALITY 1.5).
     */
    public static int computeBitrate(Quality quality, BitrateSpec fps, BitrateMode mode) {
        long base;
        switch (quality) {
            case SD:
                base = 1_500_000L;
                break;
            case HD:
                base = 4_000_000L;
                break;
            default:
                base = 8_000_000L;
                break;
        }
        int percent;
        switch (mode) {
            case ECO:
                percent = 60;
                break;
            case QUALITY:
                percent = 150;
                break;
            default:
                percent = 100;
                break;
        }
        return (int) (base * fps.fps / 30 * percent / 100);
    }
}
