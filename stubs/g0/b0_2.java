// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState under its renamed name.
package g0;

/** e0: the animated value as a state. */
public final class b0_2 {
    public final y0.I0_2 e0;

    public b0_2(y0.I0_2 value) {
        this.e0 = value;
    }
}
