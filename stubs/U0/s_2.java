// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under its renamed name (the code builds it without its argument).
package U0;

/** A vertical line node built without its argument. */
public final class s_2 extends PathNode {
    public s_2() {
        super('V');
    }
}
