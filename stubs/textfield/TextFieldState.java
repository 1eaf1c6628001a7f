// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under a renamed package.
package textfield;

/**
 * A text field's state: its text, its last layout (null before one), and its IME action runner.
 */
public class TextFieldState {
    public final TextDelegate textDelegate;
    public final KeyboardActionRunner keyboardActionRunner;
    private TextLayoutResultProxy layoutResult;

    public TextFieldState(TextDelegate textDelegate, KeyboardActionRunner keyboardActionRunner) {
        this.textDelegate = textDelegate;
        this.keyboardActionRunner = keyboardActionRunner;
    }

    public TextLayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(TextLayoutResultProxy layoutResult) {
        this.layoutResult = layoutResult;
    }
}
