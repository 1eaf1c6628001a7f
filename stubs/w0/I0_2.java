// Stand-in for a material3 animate-to-target coroutine block (a SuspendLambda) under its renamed name.
package w0;

/** Run as (scope, continuation): moves the state to the target (at once: no animation). */
public final class I0_2 implements s4.e_2 {
    private final u1_2 state;
    private final float target;

    public I0_2(u1_2 state, float target, kotlin.coroutines.Continuation continuation) {
        this.state = state;
        this.target = target;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        state.animating = true;
        state.value = target;
        return f4.y.a;
    }
}
