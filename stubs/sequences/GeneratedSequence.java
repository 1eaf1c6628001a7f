// Stand-in for kotlin.sequences.GeneratorSequence under a renamed name.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * generateSequence(nextFunction): values from the function until it gives null; each later value
 * comes from the step, which is given the same function. The int is kept as the call passes it
 * (0) and not used.
 */
public final class GeneratedSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    @SuppressWarnings("unchecked")
    public GeneratedSequence(Function0<T> nextFunction, int unused, Function1<Function0<?>, ?> step) {
        Function1<T, T> next = previous -> (T) step.invoke(nextFunction);
        this.sequence = SequencesKt.generateSequence((Function0<? extends T>) nextFunction, next);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
