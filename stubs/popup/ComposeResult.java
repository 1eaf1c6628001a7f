// Stand-in for a popup's onDispose result (R8-merged, kind 5) under a renamed name.
package popup;

/**
 * Kind 5: removes the popup view from its window and disposes its content.
 */
public final class ComposeResult implements y0.DisposableEffectResult {
    public final int kind;
    public final overlay.StoredFile view;

    public ComposeResult(int kind, overlay.StoredFile view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void dispose() {
        // Only removes the view; Compose also disposes the content.
        view.windowManager.removeViewImmediate(view);
    }
}
