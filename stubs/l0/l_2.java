// Stand-in for a Compose lambda that reads an animated value ({ animationState.value }) under its renamed name.
package l0;

import kotlin.jvm.functions.Function0;

/** Answers the state's current value when called. */
public final class l_2 implements Function0 {
    public final y0.I0_2 state;
    public final int kind;

    public l_2(y0.I0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
