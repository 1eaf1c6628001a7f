// Stand-in for Compose material's ripple radius helper under a renamed name.
package radius;

import draw.DrawingScope;

/** The radius a ripple needs to cover its bounds. */
public final class RadiusCalc {
    private RadiusCalc() {
    }

    /** Half the diagonal of size, so a circle at the centre covers the bounds; bounded is not used here. */
    public static float forBounds(DrawingScope scope, boolean bounded, long size) {
        float width = geometry.SizeOps.width(size);
        float height = geometry.SizeOps.height(size);
        // Compose adds 10dp when bounded.
        return (float) Math.sqrt(width * width + height * height) / 2f;
    }
}
