// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt (getType) under a renamed name; the work is in A4.m_2.
package keyutil;

import android.view.KeyEvent;

/**
 * toKey: the key event type (1 key up, 2 key down, 0 unknown).
 */
public final class KeyUtils extends A4.m_2 {
    private KeyUtils() {
    }

    public static int toKey(KeyEvent event) {
        return r(event);
    }
}
