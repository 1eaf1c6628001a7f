// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt (getType) and kotlin.coroutines.intrinsics.IntrinsicsKt (createCoroutineUnintercepted, intercepted) under its renamed name.
package A4;

import android.view.KeyEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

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

    /** createCoroutineUnintercepted(block, receiver, completion) of the served library. */
    @SuppressWarnings("unchecked")
    public static j4.d_2 m(Object receiver, Continuation completion, s4.e_2 block) {
        return j4.d_2.of(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
    }

    /** intercepted(continuation) of the served library. */
    @SuppressWarnings("unchecked")
    public static j4.d_2 t(Continuation continuation) {
        return j4.d_2.of(IntrinsicsKt.intercepted(continuation));
    }
}
