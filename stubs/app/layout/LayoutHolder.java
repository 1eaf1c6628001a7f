// Stand-in for androidx.compose.ui.text.android.TextLayout under a renamed name.
package app.layout;

import android.text.Layout;

/**
 * Holds a paragraph's Android text layout.
 */
public interface LayoutHolder {
    Layout getLayout();
}
