// Stand-in for androidx.compose.ui.geometry.Offset under its real name.
package androidx.compose.ui.geometry;

/**
 * A point (x, y).
 */
public final class Offset {
    private final float x;
    private final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
