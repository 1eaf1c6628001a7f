// Stand-in for androidx.compose.ui.platform.AndroidUiFrameClock under a renamed name.
package platform;

import android.view.Choreographer;

/**
 * choreographer: the platform Choreographer frames come from.
 */
public class ChoreographerHolder {
    public final Object choreographer;

    public ChoreographerHolder(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
