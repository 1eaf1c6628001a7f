// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its renamed name.
package e1;

/**
 * The node factory and node setters used where the code emits a layout inline.
 */
public final class j_2 {
    /** Constructor */
    public static final i_2 b = new i_2();
    /** SetResolvedCompositionLocals */
    public static final h e = new h(h.LOCALS);
    /** SetMeasurePolicy */
    public static final h f = new h(h.MEASURE_POLICY);
    /** SetCompositeKeyHash */
    public static final h g = new h(h.KEY_HASH);

    private j_2() {
    }

    /** getConstructor */
    public static i_2 a() {
        return b;
    }

    /** getSetCompositeKeyHash */
    public static h b() {
        return g;
    }

    /** getSetMeasurePolicy */
    public static h c() {
        return f;
    }

    /** getSetResolvedCompositionLocals */
    public static h d() {
        return e;
    }
}
