// Stand-in for an empty onDispose result of a popup effect under a renamed name.
package popup;

/**
 * The dispose action of an effect that keeps nothing to undo.
 */
public final class PopupHandle implements y0.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
