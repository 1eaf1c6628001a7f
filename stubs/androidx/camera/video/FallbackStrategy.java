// Stand-in for androidx.camera.video.FallbackStrategy (a device: see androidx.camera.core.StandInCamera).
package androidx.camera.video;

/**
 * Which quality to take when the asked one is not offered.
 */
public final class FallbackStrategy {
    private final Quality quality;

    private FallbackStrategy(Quality quality) {
        this.quality = quality;
    }

    /** The next lower quality than the given one, else the next higher. */
    public static FallbackStrategy lowerQualityOrHigherThan(Quality quality) {
        return new FallbackStrategy(quality);
    }
}
