// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under its renamed name.
package s1;

/** a: the text to commit; b the new cursor position relative to it. */
public final class a_2 {
    public final String a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
