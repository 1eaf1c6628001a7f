// Stand-in for media3's MediaSource.MediaPeriodId under its renamed name.
package source;

/** Identifies a media period by the uid of its period in the timeline. */
public class PeriodId {
    public final Object uid;
    /** The ad group and the ad in it; -1 when the period is not an ad. */
    public int adGroup = -1;
    public int adIndex = -1;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
