// Stand-in for androidx.camera.view.SurfaceViewImplementation.SurfaceRequestCallback under its renamed name.
package a0;

import android.util.Size;

/**
 * The preview surface's bookkeeping: the request awaiting a surface h, its size g, and the
 * listener l told once the previous surface is no longer used.
 */
public class t_2 {
    /** The surface request being served. */
    public A.s0_2 h;
    /** The size of the current surface. */
    public Size g;
    /** The surface-not-in-use listener, if any. */
    public M.e_2 l;
}
