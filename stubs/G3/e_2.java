// Stand-in for androidx.compose.ui.input.pointer.PointerInputEvent under its renamed name (built with a merged-class kind).
package G3;

import java.util.List;

import android.view.MotionEvent;

public final class e_2 {
    public final List pointers;
    public final int kind;
    public final MotionEvent motionEvent;

    public e_2(List pointers, int kind, MotionEvent motionEvent) {
        this.pointers = pointers;
        this.kind = kind;
        this.motionEvent = motionEvent;
    }
}
