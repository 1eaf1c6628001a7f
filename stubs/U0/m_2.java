// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo under its renamed name (the code builds it without its four arguments).
package U0;

/** A reflective curve node built without arguments. */
public final class m_2 extends PathNode {
    public m_2() {
        super('s');
    }
}
