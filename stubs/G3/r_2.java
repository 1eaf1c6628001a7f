// Stand-in for androidx.compose.ui.text.input.EditProcessor under its renamed name (R8 merged CameraX's LiveDataObservable into it: Y).
package G3;

import java.util.List;

/**
 * The text being edited; n applies a batch of edit commands (input.EditCommand) in order and
 * answers the new value.
 */
public final class r_2 {
    public s1.s_2 value;
    /** R8 merged CameraX's LiveDataObservable into this class: Y is its live data (mLiveData). */
    public Object Y;

    public r_2(s1.s_2 value) {
        this.value = value;
    }

    public final s1.s_2 n(List commands) {
        for (Object command : commands) {
            value = ((input.EditCommand) command).applyTo(value);
        }
        return value;
    }
}
