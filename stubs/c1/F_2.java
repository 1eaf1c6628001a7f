// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its renamed name.
package c1;

/**
 * A measure policy; here it only tells which view a layout node becomes (e1.k_2 BOX, COLUMN or
 * ROW). There is no measuring.
 */
public class F_2 {
    /** The e1.k_2 kind of a node with this policy. */
    public final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }
}
