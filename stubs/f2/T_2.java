// Stand-in for androidx.media3.common.Timeline.Period under its renamed name.
package f2;

/**
 * A period of a timeline; e is its start within its window (us).
 */
public final class T_2 {
    /** positionInWindowUs. */
    public long e;
}
