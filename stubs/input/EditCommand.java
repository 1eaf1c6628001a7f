// Stand-in for androidx.compose.ui.text.input.EditCommand under a renamed name.
package input;

/**
 * One edit the keyboard asks for; applyTo answers the value after the edit (the value unchanged
 * for commands that only move the composing region or the selection).
 */
public abstract class EditCommand {
    public s1.s_2 applyTo(s1.s_2 value) {
        // Unlike Compose, selection and delete commands change nothing here.
        return value;
    }

    /** The text an edit carries; text is its plain string. */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }

    /** The value with [start, end) of its text replaced by insert and the cursor after it. */
    static s1.s_2 replace(s1.s_2 value, int start, int end, String insert) {
        String old = value.a_3.a;
        String updated = old.substring(0, start) + insert + old.substring(end);
        int cursor = start + insert.length();
        return new s1.s_2(new m1.f_2(updated), ((long) cursor << 32) | cursor);
    }
}
