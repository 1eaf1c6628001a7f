// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt (getType) under its renamed name.
package A4;

import android.view.KeyEvent;

/** r: the key event type, 2 for KeyDown, 1 for KeyUp, 0 for Unknown. */
public class m_2 {
    protected m_2() {
    }

    public static int r(KeyEvent event) {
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
