// Stand-in for androidx.media3.common.Timeline under its renamed name.
package f2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A timeline: its periods by uid, each with its start in its window (us).
 */
public class V_2 {
    /** Period uid to positionInWindowUs. */
    public final LinkedHashMap<Object, Long> periods = new LinkedHashMap<>();

    public V_2(Map<Object, Long> periods) {
        this.periods.putAll(periods);
    }

    /** isEmpty(). */
    public boolean q() {
        return periods.isEmpty();
    }

    /** getPeriodByUid(uid, period). */
    public T_2 h(Object uid, T_2 period) {
        Long positionInWindowUs = periods.get(uid);
        if (positionInWindowUs == null) {
            throw new IllegalArgumentException("Unknown period uid: " + uid);
        }
        // Only the window position is filled; media3 sets every period field.
        period.e = positionInWindowUs;
        return period;
    }
}
