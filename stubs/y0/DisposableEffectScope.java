// Stand-in for androidx.compose.runtime.DisposableEffectScope under the y0 package.
package y0;

/**
 * The receiver of a DisposableEffect block.
 */
public final class DisposableEffectScope implements effects.Scope {
    DisposableEffectScope() {
    }
}
