// Stand-in for androidx.camera.view.PreviewView's surface-not-in-use listener under its renamed name.
package M;

/**
 * Told once the previous preview surface is no longer in use.
 */
public interface e_2 {
    /** onSurfaceNotInUse(). */
    void b();
}
