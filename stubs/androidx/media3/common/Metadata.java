// Stand-in for androidx.media3.common.Metadata under its real name.
package androidx.media3.common;

import java.util.Arrays;
import java.util.List;

/**
 * Decoded metadata: a list of entries.
 */
public final class Metadata {
    /** One metadata entry. */
    public interface Entry {
    }

    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    public List<Entry> entries() {
        return Arrays.asList(entries);
    }
}
