// Stand-in for androidx.compose.animation.core.Transition under its renamed name.
package g0;

/** A transition between states; c holds its current state. */
public final class f0_2 {
    /** currentState */
    public final y0.S_2 c;

    public f0_2(Object initialState) {
        this.c = y0.p_2.L(initialState);
    }
}
