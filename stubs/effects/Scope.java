// Stand-in for androidx.compose.runtime.DisposableEffectScope under a renamed name.
package effects;

/**
 * The receiver of a DisposableEffect block; y0.DisposableEffectScope is one.
 */
public interface Scope {
}
