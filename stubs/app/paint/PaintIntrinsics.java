// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under a renamed name.
package app.paint;

import android.text.TextPaint;

/**
 * The paint a paragraph's text is measured and drawn with.
 */
public interface PaintIntrinsics {
    TextPaint getTextPaint();
}
