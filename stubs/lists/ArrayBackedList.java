// Stand-in for Guava's RegularImmutableList as bundled (renamed) in media3.
package lists;

import java.util.List;

/** The unmodifiable list a ListBuilder builds. */
public class ArrayBackedList<E> extends FixedList<E> {
    /** The number of elements. */
    public final int count;

    ArrayBackedList(List<E> items) {
        super(items);
        this.count = items.size();
    }
}
