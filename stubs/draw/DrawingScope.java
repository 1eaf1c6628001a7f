// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a renamed name; S0.d_2 is the same type.
package draw;

/** A draw scope: its size (packed floats), density and draw context. */
public interface DrawingScope extends S0.d_2 {
    /** getSize: width (high 32 bits) and height (low 32 bits) as floats. */
    long size();

    /** Dp.toPx. */
    float toPx(float dp);

    /** getDrawContext as the holder with size and canvas. */
    common.Holder drawContext();

    /** drawCircle$default(scope, color, radius, center, mask): the stand-in draws nothing (GUIDE: no drawing). */
    static void drawCircle(DrawingScope scope, long color, float radius, long center, int mask) {
    }
}
