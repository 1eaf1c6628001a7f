// Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder under a renamed package.
package interop;

import android.content.Context;
import android.view.View;

/**
 * The view that hosts an Android view inside a composition.
 */
public class AndroidViewHolder extends View {
    public AndroidViewHolder(Context context) {
        super(context);
    }
}
