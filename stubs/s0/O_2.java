// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState under its renamed name.
package s0;

/** a: the remembered horizontal position for vertical cursor moves, or null. */
public final class O_2 {
    public Float a;
}
