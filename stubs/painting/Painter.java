// Stand-in for the Compose DrawScope outline drawing helper ($default form) under a renamed name.
package painting;

/**
 * paint(scope, outline, brush, alpha, style, mask): the stand-in composer draws nothing (GUIDE:
 * no drawing), so nothing is painted.
 */
public final class Painter {
    private Painter() {
    }

    public static void paint(drawscope.Canvas scope, drawing.Brush outline, drawing.Pen brush, float alpha,
            Object style, int mask) {
    }
}
