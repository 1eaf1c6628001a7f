// Stand-in for androidx.compose.ui.window.PopupLayout under a renamed name.
package overlay;

import android.content.Context;
import android.view.WindowManager;

/**
 * A popup window's view: added with layoutParams to windowManager, it shows its content (a
 * compose view).
 */
public class StoredFile extends platform.ComposeView {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    public StoredFile(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** setContent(content) */
    public final void setContent(content.Content content) {
        setContent((kotlin.jvm.functions.Function2) content);
    }
}
