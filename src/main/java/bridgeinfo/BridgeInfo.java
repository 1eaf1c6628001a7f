package bridgeinfo;

import java.util.Locale;

import app.bridge.settings.CameraSettings;
import app.camera.CameraHelpersKt;

/**
 * Text the settings sheet shows about the chosen settings.
 */
public final class BridgeInfo {
    private BridgeInfo() {
    }

    /**
     * Hours of video the archive holds at the chosen quality, frame rate and compression: archive
     * bytes divided by bytes per second, as /status reports estimatedArchiveHours; one decimal.
     */
    public static String summaryOf(CameraSettings settings) {
        int bitrate = CameraHelpersKt.computeBitrate(settings.quality, settings.fps, settings.bitrateMode);
        // This converts GiB to bytes. The long literal keeps the product from overflowing int.
        long archiveBytes = settings.archive.gib * 1073741824L;
        // A bitrate of zero or less gives 0.0 rather than dividing by zero. For example, 64 GiB at
        // 4,000,000 bit/s comes to about 38.2 hours.
        double hours = bitrate > 0 ? archiveBytes / (bitrate / 8.0d) / 3600.0d : 0.0d;
        return String.format(Locale.ROOT, "%.1f", hours);
    }
}
