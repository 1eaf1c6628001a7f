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

    /** collectAsState(flow) */
    public static y0.S_2 i(StateFlow flow, y0.o_2 composer) {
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
