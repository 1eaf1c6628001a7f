// Stand-in for the Compose key helper (Key equals the event's key) under a renamed name.
package text;

import android.view.KeyEvent;

/**
 * isKey(code, event): the event's key code is code.
 */
public final class KeyCodes {
    private KeyCodes() {
    }

    public static boolean isKey(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
