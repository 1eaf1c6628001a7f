// Stand-in for androidx.compose.runtime.DisposableEffectResult under the y0 package.
package y0;

/**
 * What a DisposableEffect block answers: dispose runs when the effect leaves or restarts.
 */
public interface DisposableEffectResult {
    void dispose();
}
