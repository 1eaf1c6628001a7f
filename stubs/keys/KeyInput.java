// Stand-in for androidx.compose.ui.input.key.KeyEvent (a value class over the platform event) under a renamed name.
package keys;

import android.view.KeyEvent;

/**
 * event: the platform key event.
 */
public final class KeyInput {
    public final KeyEvent event;

    public KeyInput(KeyEvent event) {
        this.event = event;
    }
}
