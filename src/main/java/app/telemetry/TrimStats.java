/*
 * Stores four trim results: the evicted and expired counts, a wouldKeep map and a wouldDrop count.
 * The constructor takes a bit mask that resets chosen arguments to defaults, and equals, hashCode
 * and toString cover all four fields.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;

public final class TrimStats {
    // Each set bit of defaults replaces the matching argument with its default value.
    public TrimStats(int evicted, int expired, Map wouldKeep, int wouldDrop, int defaults) {
        // Bit 1 zeroes evicted, bit 2 zeroes expired, bit 4 replaces wouldKeep with an empty map
        // and bit 8 zeroes wouldDrop. For example, defaults 5 (1|4) gives evicted 0 and an empty
        // map, while expired and wouldDrop keep the values passed in.
        Map keep = wouldKeep;
        if ((defaults & 1) != 0) {
            evicted = 0;
        }

        if ((defaults & 2) != 0) {
            expired = 0;
        }

        if ((defaults & 4) != 0) {
            keep = kotlin.collections.MapsKt.emptyMap();
        }
        // This check comes after the bit-4 substitution, so it applies to the map that is actually
        // stored.
        t4.h.e(keep, "wouldKeep");

        wouldDrop = (defaults & 8) != 0 ? 0 : wouldDrop;
        this.m_evicted = evicted;
        this.m_expired = expired;
        this.m_wouldKeep = keep;
        this.m_wouldDrop = wouldDrop;
    }

    public final int m_evicted;
    public final int m_expired;
    public final Map m_wouldKeep;
    public final int m_wouldDrop;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrimStats)) {
            return false;
        } else {
            TrimStats stats = (TrimStats) other;
            if (m_evicted != stats.m_evicted) {
                return false;
            } else if (this.m_expired != stats.m_expired) {
                return false;
            } else if (!t4.h.a(this.m_wouldKeep, stats.m_wouldKeep)) {
                return false;
            } else {
                return this.m_wouldDrop == stats.m_wouldDrop;
            }
        }
    }

    public int hashCode() {
        // The map's own hashCode is called directly, so m_wouldKeep must not be null.
        return ((Integer.hashCode(this.m_evicted) * 31 + Integer.hashCode(this.m_expired)) * 31 + this.m_wouldKeep.hashCode()) * 31 + Integer.hashCode(this.m_wouldDrop);
    }

    public String toString() {
        return "TrimStats(evicted=" + this.m_evicted + ", expired=" + this.m_expired + ", wouldKeep=" + this.m_wouldKeep + ", wouldDrop=" + this.m_wouldDrop + ")";
    }
}
