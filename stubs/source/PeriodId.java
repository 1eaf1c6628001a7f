// Stand-in for media3's MediaSource.MediaPeriodId under its renamed name.
package source;

/** Identifies a media period by the uid of its period in the timeline. */
public class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
