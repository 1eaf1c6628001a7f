// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput under its renamed name.
package q0;

import java.util.List;

/**
 * The key handler state of a text field: a the field state, c the current value, d editable, f the
 * prepared-selection state, g the offset mapping, h the undo manager (may be null), i the dead-key
 * combiner, j the key-to-command mapping, k the value-change callback; a(list) applies edit commands.
 */
public final class f0_2 {
    /** Maps a key event to a command number (0 = none). */
    public interface KeyMapping {
        int r(android.view.KeyEvent event);
    }

    public final r0_2 a;
    public final s1.s_2 c;
    public final boolean d;
    public final s0.O_2 f;
    public final s1.n_2 g;
    public final t0 h;
    public final D_2 i = new D_2();
    public final KeyMapping j;
    public final s4.c_2 k;

    public f0_2(r0_2 state, s1.s_2 value, boolean editable, s0.O_2 selectionState, s1.n_2 offsetMapping,
            t0 undoManager, KeyMapping keyMapping, s4.c_2 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.f = selectionState;
        this.g = offsetMapping;
        this.h = undoManager;
        this.j = keyMapping;
        this.k = onValueChange;
    }

    /** Applies commit-text commands to the current value and reports the new value through k. */
    public final void a(List commands) {
        String text = c.a_3.a;
        long selection = c.b;
        int start = m1.x_2.e(selection);
        int end = m1.x_2.d(selection);
        for (Object command : commands) {
            // Only commit-text; any other command type throws ClassCastException.
            String inserted = ((s1.a_2) command).a;
            text = text.substring(0, start) + inserted + text.substring(end);
            // Ignores b; the cursor always lands after the insert.
            start += inserted.length();
            end = start;
        }
        k.c(new s1.s_2(new m1.f_2(text), ((long) start << 32) | (end & 0xffffffffL)));
    }
}
