// Stand-in for androidx.media3.exoplayer.PlaybackInfo under its renamed name.
package n2;

import java.util.Objects;

/**
 * What the player is playing: timeline a, the period b, the position where a discontinuity
 * started d and the position r (us).
 */
public class Y_2 {
    public final f2.V_2 a;
    public final MediaPeriodId b;
    /** discontinuityStartPositionUs. */
    public final long d;
    /** positionUs. */
    public final long r;

    public Y_2(f2.V_2 timeline, MediaPeriodId periodId, long discontinuityStartPositionUs, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.d = discontinuityStartPositionUs;
        this.r = positionUs;
    }

    /** MediaSource.MediaPeriodId: the period's uid a, and its ad group (-1: not an ad). */
    public static final class MediaPeriodId {
        public final Object a;
        public final int adGroupIndex;

        public MediaPeriodId(Object periodUid, int adGroupIndex) {
            this.a = periodUid;
            this.adGroupIndex = adGroupIndex;
        }

        /** isAd(). */
        public boolean b() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object o) {
            // Compares only uid and ad group; media3 also compares the ad index and window
            // sequence number.
            return o instanceof MediaPeriodId && ((MediaPeriodId) o).a.equals(a)
                    && ((MediaPeriodId) o).adGroupIndex == adGroupIndex;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, adGroupIndex);
        }
    }
}
