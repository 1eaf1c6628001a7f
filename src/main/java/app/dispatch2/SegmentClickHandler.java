package app.dispatch2;

/**
 * A click action that runs the given action (kind 2: a segment row's click).
 */
public final class SegmentClickHandler extends t4.i_2 implements s4.a_2 {
    public final s4.a_2 action;
    public final int kind;

    public SegmentClickHandler(s4.a_2 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Every kind behaves alike here: the wrapped action runs once per call.
        action.b();
        return f4.y.a;
    }
}
