// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under its renamed name.
package q0;

import android.graphics.Paint;

/** d: the layout result (null before layout); v the paint selections are drawn with. */
public class r0_2 {
    public final Paint v = new Paint();
    public s0_2 layoutResult;

    public final s0_2 d() {
        return layoutResult;
    }
}
