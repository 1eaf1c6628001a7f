// Stand-in for androidx.compose.ui.text.platform.AndroidParagraph under a renamed name.
package app.compose;

import app.layout.LayoutHolder;
import app.paint.PaintIntrinsics;

/**
 * A laid-out paragraph: the intrinsics that hold its paint and the holder of its text layout.
 */
public interface TextParagraph {
    PaintIntrinsics getIntrinsics();

    LayoutHolder getLayoutHolder();
}
