// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under a renamed name.
package input;

/**
 * Puts text in place of the selection; newCursorPosition is where the keyboard wants the cursor
 * (the stand-in leaves it after the text).
 */
public final class CommitTextCommand extends EditCommand {
    public final Text text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = new Text(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public s1.s_2 applyTo(s1.s_2 value) {
        // Ignores newCursorPosition and always leaves the cursor after the text, unlike Compose.
        return replace(value, m1.x_2.e(value.b), m1.x_2.d(value.b), text.text);
    }
}
