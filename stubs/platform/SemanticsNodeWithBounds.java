// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds under a renamed package.
package platform;

import android.graphics.Rect;

import semantics.SemanticsNode;

/**
 * A semantics node with its bounds on screen.
 */
public final class SemanticsNodeWithBounds {
    public final SemanticsNode semanticsNode;
    public final Rect adjustedBounds;

    public SemanticsNodeWithBounds(SemanticsNode semanticsNode, Rect adjustedBounds) {
        this.semanticsNode = semanticsNode;
        this.adjustedBounds = adjustedBounds;
    }
}
