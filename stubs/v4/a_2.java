// Stand-in for androidx.compose.runtime SnapshotStateKt.collectAsState (merged under this renamed name).
package v4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * collectAsState: a state remembered at the call, starting at the flow's value and set by a
 * LaunchedEffect(flow) that collects the flow in the composition's scope.
 */
public final class a_2 {
    private a_2() {
    }

    /** Rect(offset, size): both packed as two floats (x or width high, y or height low). */
    public static P0.d_2 b(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new P0.d_2(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size));
    }

    /** TextOverflow equals: the two values are the same overflow. */
    public static boolean n(int overflow, int other) {
        return overflow == other;
    }

    /** collectAsState(flow) */
    public static <T> y0.S_2<T> i(StateFlow<T> flow, y0.o_2 composer) {
        composer.Z(-1439883919);
        Object slot = composer.P();
        if (!(slot instanceof y0.S_2)) {
            slot = y0.p_2.K(flow.getValue(), y0.N_2.b0);
            composer.l0(slot);
        }
        y0.S_2 state = (y0.S_2) slot;
        FlowCollector collector = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        y0.p_2.e(flow, (Function2) (scope, continuation) -> flow.collect(collector, (Continuation) continuation), composer);
        composer.t(false);
        return state;
    }
}
