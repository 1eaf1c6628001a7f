/*
 * Detects motion by comparing each grayscale frame with the one before it, pixel by pixel.
 * detectMotion counts the pixels whose value moved by more than threshold and reports motion when
 * their share of the frame exceeds changeRatio. Each detection appends to timestamps, sets
 * lastMotionTime and then calls evictOld to drop old entries. The previous frame is the only state
 * that links one call to the next.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Arrays;

public final class MotionDetector {
    public final float threshold;
    public final float changeRatio;
    public final long windowMs;
    public final long retentionMs;

    /**
     * Copy of the most recent frame; it is null until the first call.
     */
    public float[] lastFrame;
    public final ArrayList<Long> timestamps = new ArrayList<>();

    public Long lastMotionTime;

    public MotionDetector() {
        this.threshold = 12.0f;
        this.changeRatio = 0.02f;
        this.windowMs = 5000L;
        this.retentionMs = 600000L;
    }

    public final synchronized boolean detectMotion(long timestampMs, float[] grayscale) {
        float[] previous = this.lastFrame;
        // The copy is stored before the checks, so a first frame or a frame of a new size still
        // becomes the baseline for the next call, and the caller may reuse its array afterwards.
        this.lastFrame = Arrays.copyOf(grayscale, grayscale.length);
        boolean changedByRatio = false;
        // A first frame, a change in frame length or an empty frame reports no motion and does not
        // divide by zero.
        if (previous == null || previous.length != grayscale.length || grayscale.length == 0) {
            return false;
        }
        int changed = 0;
        for (int i = 0; i < grayscale.length; i++) {
            if (Math.abs(grayscale[i] - previous[i]) > this.threshold) {
                changed++;
            }
        }
        // Example: 100 of 4000 pixels changed gives 0.025, which is above 0.02, so motion is
        // reported; 80 of 4000 gives exactly 0.02, which is not.
        float ratio = (float) changed / grayscale.length;
        if (ratio > this.changeRatio) {
            changedByRatio = true;
        }
        if (changedByRatio) {
            this.timestamps.add(Long.valueOf(timestampMs));
            this.lastMotionTime = Long.valueOf(timestampMs);
            // The cutoff is retentionMs before now, and evictOld subtracts windowMs again, so
            // entries are kept for 605000 ms in all.
            evictOld(timestampMs - this.retentionMs);
        }
        return changedByRatio;
    }

    /**
     * Not synchronized itself; when detectMotion calls it, that method's lock is held. It returns
     * early when the list is empty or when the value g4.l_2.p0 takes from it is at or past the
     * threshold. Otherwise it keeps every entry from the first one at or past the threshold
     * onward.
     */
    public final void evictOld(long cutoff) {
        long windowThreshold = cutoff - this.windowMs;
        if (this.timestamps.isEmpty() || ((Number) g4.l_2.p0(this.timestamps)).longValue() >= windowThreshold) {
            return;
        }
        // Drop leading timestamps older than the threshold, keep everything from the first newer one on.
        boolean belowThreshold = false;
        ArrayList<Long> filtered = new ArrayList<>();
        for (Long timestamp : timestamps) {
            if (belowThreshold) {
                filtered.add(timestamp);
            } else if (timestamp.longValue() >= windowThreshold) {
                filtered.add(timestamp);
                belowThreshold = true;
            }
        }
        timestamps.clear();
        timestamps.addAll(filtered);
    }
}
