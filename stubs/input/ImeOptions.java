// Stand-in for androidx.compose.ui.text.input.ImeOptions under a renamed package.
package input;

/**
 * The keyboard options of a field: its IME action.
 */
public final class ImeOptions {
    public final int imeAction;

    public ImeOptions(int imeAction) {
        this.imeAction = imeAction;
    }
}
