// Stand-in for androidx.camera.core.SurfaceOutput.Event (close requested) under its renamed name.
package A;

/** Tells a surface's user that the surface is asked to close. */
public class j_2 {
    /** The surface output the event is about. */
    public final Object surfaceOutput;

    public j_2(Object surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }
}
