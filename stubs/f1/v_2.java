// Stand-in for androidx.compose.ui.platform.AndroidComposeView under its renamed name: a plain view group.
package f1;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Children are never positioned, unlike AndroidComposeView, which lays out its root and embedded
 * views.
 */
public class v_2 extends ViewGroup implements Z0.y, e1.b0_2 {
    public v_2(Context context) {
        super(context);
    }

    private final p0_2 dragAndDropManager = new p0_2();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** The view group embedded Android views are added to: this view. */
    public final ViewGroup getAndroidViewsHandler$ui_release() {
        return this;
    }

    public final p0_2 getDragAndDropManager() {
        return dragAndDropManager;
    }

    /** screenToLocal: subtracts this view's position on screen. */
    @Override
    public long x(long positionOnScreen) {
        // Translation only; AndroidComposeView applies its full screen matrix, including scale and
        // rotation.
        int[] location = new int[2];
        getLocationOnScreen(location);
        return c5.l_2.c(Float.intBitsToFloat((int) (positionOnScreen >> 32)) - location[0],
                Float.intBitsToFloat((int) positionOnScreen) - location[1]);
    }

    /** localToScreen: adds this view's position on screen. */
    @Override
    public long n(long localPosition) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return c5.l_2.c(Float.intBitsToFloat((int) (localPosition >> 32)) + location[0],
                Float.intBitsToFloat((int) localPosition) + location[1]);
    }
}
