// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt (getType) under a renamed name.
package keyutil;

import android.view.KeyEvent;

/**
 * toKey: the key event type (1 key up, 2 key down, 0 unknown).
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static int toKey(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
