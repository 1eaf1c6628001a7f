// Stand-in for androidx.compose.animation.core.InfiniteTransition (the type of TransitionAnimationState's outer reference; the code never names it).
package g0;

/** An infinite transition: b is its refreshChildNeeded state. */
public final class InfiniteTransition {
    /** refreshChildNeeded */
    public final y0.S_2 b = y0.p_2.L(Boolean.FALSE);
}
