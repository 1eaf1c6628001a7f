// Stand-in for androidx.compose.ui.text.AnnotatedString under its real name.
package androidx.compose.ui.text;

/**
 * Text with (here no) styling: the plain text as a CharSequence.
 */
public final class AnnotatedString implements CharSequence {
    /**
     * There is no equals here, so two equal texts compare unequal; Compose compares them by
     * content.
     */
    private final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
