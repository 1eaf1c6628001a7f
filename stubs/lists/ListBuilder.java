// Stand-in for Guava's ImmutableList.Builder as bundled (renamed) in media3.
package lists;

import java.util.ArrayList;
import java.util.List;

/** Collects elements and builds an unmodifiable list of them. */
public class ListBuilder<E> {
    private final List<E> items = new ArrayList<>();

    public ListBuilder<E> add(E element) {
        // Accepts null, unlike Guava's add, which throws.
        items.add(element);
        return this;
    }

    public ArrayBackedList<E> build() {
        return new ArrayBackedList<>(new ArrayList<>(items));
    }
}
