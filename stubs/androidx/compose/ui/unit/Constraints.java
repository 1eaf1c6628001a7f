// Stand-in for androidx.compose.ui.unit.Constraints under its real name.
package androidx.compose.ui.unit;

/**
 * Minimum and maximum width and height.
 */
public final class Constraints {
    private final int minWidth;
    private final int maxWidth;
    private final int minHeight;
    private final int maxHeight;

    public Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Nothing is checked here, while Compose requires non-negative sizes and each minimum at
        // or below its maximum.
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
