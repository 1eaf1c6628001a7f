// Stand-in for androidx.camera.video.QualitySelector (a device: see androidx.camera.core.StandInCamera).
package androidx.camera.video;

/**
 * The quality a recorder is asked for, and what to do if it is not offered.
 */
public final class QualitySelector {
    private final Quality quality;
    private final FallbackStrategy fallback;

    private QualitySelector(Quality quality, FallbackStrategy fallback) {
        this.quality = quality;
        this.fallback = fallback;
    }

    /** Asks for the quality, falling back as the strategy says. */
    public static QualitySelector from(Quality quality, FallbackStrategy fallback) {
        return new QualitySelector(quality, fallback);
    }
}
