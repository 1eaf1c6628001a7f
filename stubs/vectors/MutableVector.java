// Stand-in for androidx.compose.runtime.collection.MutableVector under a renamed package.
package vectors;

import java.util.Arrays;

/**
 * A growable array: content holds the items, size how many are in use.
 */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    /** add(item): appends, growing the array when full. */
    public boolean add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
        return true;
    }
}
