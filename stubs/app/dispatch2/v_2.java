// Stand-in for androidx.compose.ui.viewinterop.ViewFactoryHolder under its renamed name.
package app.dispatch2;

import android.content.Context;

/**
 * The holder AndroidView(factory) makes; m_2 holds the work.
 */
public class v_2 extends m_2 {
    public v_2(Context context) {
        super(context);
    }
}
