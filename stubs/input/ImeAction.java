// Stand-in for androidx.compose.ui.text.input.ImeAction (boxed) under a renamed package.
package input;

/**
 * An IME action by its value.
 */
public final class ImeAction {
    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }
}
