// Stand-in for androidx.compose.ui.input.pointer.MotionEventHelper under its renamed name.
package Z0;

import android.view.MotionEvent;

public final class f_2 {
    /** INSTANCE */
    public static final f_2 a = new f_2();

    private f_2() {
    }

    /** toRawOffset: the pointer's raw screen position (API 29+). */
    public long a(MotionEvent event, int index) {
        return c5.l_2.c(event.getRawX(index), event.getRawY(index));
    }
}
