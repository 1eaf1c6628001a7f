// Stand-in for androidx.compose.ui.layout.Measurable under its renamed name.
package c1;

/** A child that can be measured. */
public interface E_2 {
    /** measure(constraints) */
    O_2 b(long constraints);

    /** parentData: what the child's modifiers tell its parent (none by default). */
    default Object r() {
        return null;
    }
}
