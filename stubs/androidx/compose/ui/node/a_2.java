// Stand-in for androidx.compose.ui.node.LayoutNode under its renamed name.
package androidx.compose.ui.node;

/**
 * A layout node: f0 is the owner it is attached to (null when detached) and the modifier is set
 * with W. The stand-in composer lays nothing out, so w (invalidate the layer) has nothing to redo.
 */
public class a_2 {
    public e1.b0_2 f0;
    public modifier.Modifier modifier;

    public a_2() {
    }

    /** setModifier */
    public final void W(modifier.Modifier modifier) {
        this.modifier = modifier;
    }

    /** invalidateLayer: nothing is drawn by the stand-in, so there is no layer to invalidate. */
    public final void w() {
    }
}
