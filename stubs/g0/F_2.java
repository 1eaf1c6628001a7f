// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its renamed name.
package g0;

/**
 * One animated value of an infinite transition: X and Y are the initial and target values, Z the
 * type converter, b0 the current animation; c0 is isFinished and d0 startOnTheNextFrame.
 */
public final class F_2 implements y0.I0_2 {
    public Object X;
    public Object Y;
    public final Object Z;
    public X_2 b0;
    public boolean c0;
    public boolean d0;
    public final InfiniteTransition f0;

    public F_2(InfiniteTransition transition, Object initialValue, Object targetValue, Object typeConverter) {
        this.f0 = transition;
        this.X = initialValue;
        this.Y = targetValue;
        this.Z = typeConverter;
    }

    /** value: nothing animates here, so the value is the target. */
    @Override
    public Object getValue() {
        return Y;
    }
}
