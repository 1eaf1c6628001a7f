// Stand-in for an entry compared by its key (the library class is not known), under a fake name.
package entries;

/**
 * An entry with a comparable key.
 */
public final class KeyedEntry {
    public final Comparable key;

    public KeyedEntry(Comparable key) {
        this.key = key;
    }
}
