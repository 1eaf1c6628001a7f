// Stand-in for androidx.camera.video.VideoCapture under its renamed name (m = its deferrable surface, F = clearPipeline).
package Q;

/** The video use case; m is the surface it currently records from. */
public class N_2 {
    public C.I_2 m;

    /** clearPipeline(): drops the current surface. */
    public void F() {
        m = null;
    }
}
