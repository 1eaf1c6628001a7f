// Stand-in for the lazy items(list) key and content-type lambdas (R8-merged) under a renamed name.
package popup;

import java.util.List;

/**
 * Given an index into the list: kind 2 answers the recording's file there (the item key); kind 3
 * answers null (the list has one content type).
 */
public final class TaggedItemFunction implements s4.c_2 {
    public final int kind;
    public final List items;

    public TaggedItemFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object c(Object index) {
        if (kind == 2) {
            return ((com.lanmevia.camera.data.SegmentDto) items.get(((Number) index).intValue())).file;
        }
        return null;
    }
}
