// Stand-in for media3's Timeline under its renamed name.
package player;

import java.util.ArrayList;
import java.util.List;

/** The periods of the played media, by uid. */
public class MediaTimeline {
    public final List<Object> periodUids = new ArrayList<>();

    public boolean isEmpty() {
        return periodUids.isEmpty();
    }

    /** getPeriod: fills period with the period at index and returns it. */
    public TimelinePeriod getPeriod(int index, TimelinePeriod period) {
        period.uid = periodUids.get(index);
        return period;
    }
}
