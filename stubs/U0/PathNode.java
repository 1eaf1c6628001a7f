// Stand-in for androidx.compose.ui.graphics.vector.PathNode (the base of the node classes the code builds under renamed names).
package U0;

/** One path command: its SVG letter and arguments. */
public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
