// Stand-in for kotlin.sequences.TransformingSequence under its renamed name: the sequence b mapped by c.
package A4;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class i_2 implements Sequence<Object> {
    /** sequence */
    public final Sequence b;
    /** transformer */
    public final s4.c_2 c;

    public i_2(Sequence sequence, s4.c_2 transformer) {
        this.b = sequence;
        this.c = transformer;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator source = b.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                return c.c(source.next());
            }
        };
    }
}
