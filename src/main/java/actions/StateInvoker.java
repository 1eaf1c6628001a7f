package actions;

import kotlin.Unit;

import y0.S_2;

/**
 * A click that hands a state's current value to a callback, chosen by kind. Kind 8 is the
 * settings sheet's Save button: the edited camera name goes to the name setter.
 */
public final class StateInvoker implements s4.a_2 {
    public final s4.c_2 callback;
    public final int kind;
    public final S_2 state;

    public StateInvoker(s4.c_2 callback, int kind, S_2 state) {
        this.callback = callback;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object b() {
        // Only kind 8 passes the value on, and other kinds are no-ops. The value is read at click
        // time, so the latest edit is saved.
        if (kind == 8) {
            callback.invoke(state.getValue());
        }
        return Unit.INSTANCE;
    }
}
