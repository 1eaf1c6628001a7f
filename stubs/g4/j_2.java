// Stand-in for kotlin.collections.ArrayDeque under its renamed name; hands on to the served class, Z is its size.
package g4;

import java.util.AbstractList;

import kotlin.collections.ArrayDeque;

public final class j_2 extends AbstractList<Object> {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    /** size */
    public int Z;

    public Object first() {
        return deque.first();
    }

    public Object removeFirst() {
        Object value = deque.removeFirst();
        Z = deque.size();
        return value;
    }

    public void addLast(Object value) {
        deque.addLast(value);
        Z = deque.size();
    }

    @Override
    public Object get(int index) {
        return deque.get(index);
    }

    @Override
    public int size() {
        return deque.size();
    }
}
