// Stand-in for the source sequence of a kotlin.sequences.TransformingSequence under its renamed name; hands on to the served sequence.
package A4;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class j_2 implements Sequence<Object> {
    private final Sequence<?> source;

    public j_2(Sequence<?> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) source.iterator();
    }
}
