// Stand-in for androidx.arch.core's SafeIterableMap.Entry under its renamed name.
package collection;

/** A key-value entry of an ObserverMap, linked to its neighbours. */
public class ObserverEntry {
    public final Object key;
    public final Object value;
    public ObserverEntry next;
    public ObserverEntry previous;

    public ObserverEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
