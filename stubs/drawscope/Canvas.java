// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under a renamed name.
package drawscope;

/**
 * A draw scope that can draw the content under it (flush = drawContent).
 */
public interface Canvas extends S0.d_2 {
    void flush();
}
