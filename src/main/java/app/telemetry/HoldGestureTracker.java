package app.telemetry;

/**
 * Tracks one touch from its down position and flags it as moved once it travels beyond the
 * tolerance in either axis.
 */
public final class HoldGestureTracker {
    /** Maximum down-to-here distance that still counts as stationary. */
    public final float tolerance;
    /** Hold duration in ms. */
    public final long holdMs;

    /** Down timestamp and position while a touch is open; down-time -1 when no down is open. */
    public long downTime = -1L;
    public float downX;
    public float downY;
    /** True once the touch has traveled beyond tolerance; stays set once set. */
    public boolean moved;
    /** Whether the open touch has already been reported. */
    public boolean reported;

    public HoldGestureTracker(float tolerance, long holdMs) {
        this.tolerance = tolerance;
        this.holdMs = holdMs;
    }

    /**
     * Update the travel flag for the open touch, flipping it once the position is beyond
     * tolerance in either axis. No-op when no down is open.
     */
    public final void onMove(float x, float y) {
        // A negative downTime means no touch is open, so moves are ignored.
        if (downTime < 0) return;
        // The comparison is strict and per axis. With tolerance 10 and down at (0,0), (10,10)
        // stays stationary, but (10.5,0) counts as moved.
        if (Math.abs(x - downX) > tolerance || Math.abs(y - downY) > tolerance) moved = true;
    }
}
