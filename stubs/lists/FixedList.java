// Stand-in for Guava's ImmutableList as bundled (renamed) in media3.
package lists;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An unmodifiable list. */
public class FixedList<E> extends AbstractList<E> {
    private final List<E> items;

    FixedList(List<E> items) {
        this.items = items;
    }

    /** copyOf: an unmodifiable copy of the elements. */
    public static <E> FixedList<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof FixedList) {
            @SuppressWarnings("unchecked")
            FixedList<E> same = (FixedList<E>) elements;
            return same;
        }
        // Null elements are kept here; Guava's copyOf throws NullPointerException for them.
        return new FixedList<>(new ArrayList<E>(elements));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** of(element): a one-element list. */
    public static <E> ArrayBackedList<E> of(E element) {
        ArrayList<E> one = new ArrayList<>();
        one.add(element);
        return new ArrayBackedList<>(one);
    }
}
