// Stand-in for kotlinx.coroutines.flow.FlowCollector under its renamed name (o = emit).
package G4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A served FlowCollector whose emit the code writes as o.
 */
public interface i_2 extends FlowCollector<Object> {
    /** emit(value). */
    Object o(Object value, j4.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return o(value, j4.d_2.of(continuation));
    }
}
