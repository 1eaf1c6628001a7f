// Stand-in for androidx.arch.core's SafeIterableMap under its renamed name.
package collection;

/** A linked list of entries in insertion order, looked up by key. */
public class ObserverMap {
    public ObserverEntry start;
    public ObserverEntry end;
    public int size;

    /** get: the entry for key, or null. */
    public ObserverEntry getEntry(Object key) {
        for (ObserverEntry e = start; e != null; e = e.next) {
            if (e.key.equals(key)) {
                return e;
            }
        }
        return null;
    }

    /** remove: unlinks the entry for key and returns it, or null. */
    public ObserverEntry remove(Object key) {
        ObserverEntry e = getEntry(key);
        if (e == null) {
            return null;
        }
        // Open iterators are not told of removal, unlike SafeIterableMap.
        size--;
        if (e.previous != null) {
            e.previous.next = e.next;
        } else {
            start = e.next;
        }
        if (e.next != null) {
            e.next.previous = e.previous;
        } else {
            end = e.previous;
        }
        e.next = null;
        e.previous = null;
        return e;
    }
}
