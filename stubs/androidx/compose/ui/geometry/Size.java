// Stand-in for androidx.compose.ui.geometry.Size under its real name.
package androidx.compose.ui.geometry;

/**
 * A width and height.
 */
public final class Size {
    private final float width;
    private final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
