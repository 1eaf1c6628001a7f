// Stand-in for media3's Timeline.Period under its renamed name.
package player;

/** A period of a timeline: its uid. */
public class TimelinePeriod {
    public Object uid;

    /** getAdDurationUs(adGroupIndex, adIndexInAdGroup): no ads here, so C.TIME_UNSET. */
    public long adDurationUs(int adGroup, int adIndex) {
        // Ignores both indices, unlike media3, which looks up the ad group.
        return -9223372036854775807L;
    }
}
