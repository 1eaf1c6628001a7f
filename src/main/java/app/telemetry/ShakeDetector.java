package app.telemetry;

import kotlin.collections.ArrayDeque;

/**
 * Shake detection state read by ShakeListener: an acceleration spike is one above threshold (in g);
 * minShakes spikes at least minGapMs apart within windowMs make a shake, at most one per
 * cooldownMs. timestamps holds the recent spike times and lastTriggerMs the last shake.
 */
public final class ShakeDetector {
    public final float threshold = 2.5f;
    public final long minGapMs = 150L;
    public final long windowMs = 1200L;
    public final int minShakes = 3;
    public final long cooldownMs = 3000L;
    public final ArrayDeque<Long> timestamps = new ArrayDeque<>();
    /**
     * Starts at 0, so the first shake is held back by the cooldown only while the clock reads
     * below cooldownMs.
     */
    public long lastTriggerMs;
}
