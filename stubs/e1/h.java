// Stand-in for the ComposeUiNode property setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash) under their renamed name.
package e1;

/**
 * A node updater: (node, value). The measure policy setter gives the node its kind (box, column,
 * row); the others have nothing to set on a view.
 */
public final class h implements s4.e_2 {
    static final int MEASURE_POLICY = 0;
    static final int LOCALS = 1;
    static final int KEY_HASH = 2;

    private final int property;

    h(int property) {
        this.property = property;
    }

    @Override
    public Object l(Object node, Object value) {
        k_2 layoutNode = (k_2) node;
        if (property == MEASURE_POLICY && value instanceof c1.F_2) {
            layoutNode.kind = ((c1.F_2) value).kind;
        }
        // Locals and key hash ignored, unlike Compose.
        return f4.y.a;
    }
}
