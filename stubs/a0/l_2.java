// Stand-in for androidx.camera.view.PreviewView under its renamed name.
package a0;

import android.content.Context;
import android.widget.FrameLayout;

import preview.PreviewMode;

/**
 * A plain view that takes the camera's preview surface requests; it keeps the latest request
 * so a camera can reach the view it draws into.
 */
public class l_2 extends FrameLayout {
    /** mSurfaceProvider: keeps the camera's latest request in {@link #request}. */
    public final A.h0_2 k0 = new f_2(this);
    private PreviewMode implementationMode = PreviewMode.PERFORMANCE;
    /** The latest surface request, or null before the camera asked. */
    public volatile A.s0_2 request;

    public l_2(Context context) {
        super(context);
    }

    /** The provider to hand to the camera's Preview use case. */
    public A.h0_2 getSurfaceProvider() {
        // No main-thread check here; PreviewView throws when called off the main thread.
        return k0;
    }

    public void setImplementationMode(PreviewMode mode) {
        this.implementationMode = mode;
    }
}
