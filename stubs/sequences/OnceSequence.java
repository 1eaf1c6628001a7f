// Stand-in for kotlin.sequences.ConstrainedOnceSequence under a renamed name.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence that can be iterated once (constrainOnce).
 */
public final class OnceSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public OnceSequence(Sequence<T> sequence) {
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
