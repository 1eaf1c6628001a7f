// Stand-in for a material3 animation completion handler (R8-merged, kind 1) under its renamed name.
package w0;

/** Kind 1, when the animation job completes: marks the state idle and runs the callback. */
public final class H0_2 implements s4.c_2 {
    private final u1_2 state;
    private final s4.a_2 onFinished;
    private final int kind;

    public H0_2(u1_2 state, s4.a_2 onFinished, int kind) {
        this.state = state;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Object c(Object cause) {
        state.animating = false;
        if (onFinished != null) {
            onFinished.b();
        }
        return f4.y.a;
    }
}
