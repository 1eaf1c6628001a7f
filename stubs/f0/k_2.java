// Stand-in for androidx.compose.animation.EnterExitState under its renamed name.
package f0;

/** Where an animated-visibility child stands. */
public enum k_2 {
    PreEnter,
    Visible,
    PostExit
}
