// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand under a renamed name.
package input;

/**
 * Clears the text.
 */
public final class DeleteAllCommand extends EditCommand {
    @Override
    public s1.s_2 applyTo(s1.s_2 value) {
        return new s1.s_2(new m1.f_2(""), 0L);
    }
}
