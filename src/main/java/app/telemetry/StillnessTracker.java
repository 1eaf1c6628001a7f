package app.telemetry;

import java.util.Arrays;

/**
 * Latches three sampled points, flattened as x y x y x y, while each stays within a tolerance of the
 * first sample, and yields their centroid once they have held still for 700 ms.
 */
public final class StillnessTracker {
    /** Maximum distance any sampled point may drift from the anchor to still count as stillness. */
    public final float tolerance;

    /** Time at which the current anchor was set; -1 while no anchor is latched. */
    public long anchorTime = -1L;

    /** The three sampled points latched as the stable reference; null when none. */
    public float[] anchor;

    /** The most recent sample. */
    public float[] latest;

    public StillnessTracker(float tolerance) {
        this.tolerance = tolerance;
    }

    /**
     * Record one sample of three {x, y} pairs. A sample with any other pair count, or one that drifts
     * beyond the tolerance from the anchor, resets the latch and returns false; otherwise returns true.
     */
    public final boolean track(long now, float[] xs) {
        // Pairs come from integer division, so a 7-value array counts as three pairs and passes.
        int pairs = xs.length / 2;
        if (pairs != 3) {
            reset();
            return false;
        }
        float[] a = anchor;
        // The first sample after a reset becomes the anchor and starts the dwell clock.
        if (a == null || anchorTime < 0) {
            anchor = Arrays.copyOf(xs, xs.length);
            latest = Arrays.copyOf(xs, xs.length);
            anchorTime = now;
            return true;
        }
        for (int i = 0; i < 6; i += 2) {
            // Each axis is checked separately against the anchor, not the previous sample. Slow
            // drift therefore still adds up and breaks the latch.
            if (Math.abs(xs[i] - a[i]) > tolerance || Math.abs(xs[i + 1] - a[i + 1]) > tolerance) {
                reset();
                return false;
            }
        }
        latest = Arrays.copyOf(xs, xs.length);
        return true;
    }

    /**
     * Once the latch has held for 700 ms, reset it and return the {x, y} centroid of the latest sample's
     * three points; otherwise return null.
     */
    public final float[] centroidAfterDwell(long now) {
        // The dwell counts from the anchor: anchored at 1000, a centroid is returned from now =
        // 1700 on.
        if (anchorTime < 0 || now - anchorTime < 700L) return null;
        float[] xy = latest;
        if (xy == null) return null;
        // Resetting first means one dwell yields one centroid. For example, (0,0), (3,0), (0,3)
        // gives (1,1).
        reset();
        return new float[] {
                (xy[0] + xy[2] + xy[4]) / 3.0f,
                (xy[1] + xy[3] + xy[5]) / 3.0f
        };
    }

    /** Clear the latch: no anchor, no dwell clock. */
    public final void reset() {
        anchorTime = -1L;
        anchor = null;
        latest = null;
    }
}
