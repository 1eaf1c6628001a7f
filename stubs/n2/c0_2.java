// Stand-in for androidx.media3.exoplayer.PlaylistTimeline under its renamed name.
package n2;

import java.util.LinkedHashMap;

/**
 * The playlist's timeline: the periods of its items' timelines h, in order.
 */
public class c0_2 extends f2.V_2 {
    /** The item timelines. */
    public final f2.V_2[] h;

    public c0_2(f2.V_2[] timelines) {
        super(periodsOf(timelines));
        this.h = timelines;
    }

    private static LinkedHashMap<Object, Long> periodsOf(f2.V_2[] timelines) {
        LinkedHashMap<Object, Long> all = new LinkedHashMap<>();
        for (f2.V_2 timeline : timelines) {
            // A uid repeated across items keeps one entry; media3 pairs each uid with its item's
            // uid.
            all.putAll(timeline.periods);
        }
        return all;
    }
}
