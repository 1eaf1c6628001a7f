// Stand-in for a renamed Kotlin iterator class; kind 7 iterates a collection.
package A0;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {
    private final Iterator<?> source;

    public b_2(int kind, Iterable<?> collection) {
        this.source = collection.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
