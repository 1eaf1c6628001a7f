// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher (its handler) under a renamed name.
package dispatchers;

import android.os.Handler;

/**
 * A dispatcher that runs work on a looper through handler.
 */
public final class DefaultDispatcher {
    public final Handler handler;

    public DefaultDispatcher(Handler handler) {
        this.handler = handler;
    }
}
