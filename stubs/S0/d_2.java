// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its renamed name.
package S0;

/**
 * A draw scope: V is its draw context, whose w is the canvas drawn on.
 */
public interface d_2 {
    /** getDrawContext */
    Context V();

    /** The draw context (getCanvas is w). */
    interface Context {
        Q0.o_2 w();
    }
}
