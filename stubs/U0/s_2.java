// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under its renamed name.
package U0;

/** VerticalTo(y) */
public final class s_2 extends PathNode {
    public s_2(float y) {
        super('V', y);
    }
}
