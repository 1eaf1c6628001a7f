// Stand-in for a CameraX object with a closed flag (renamed).
package camera;

/** Whether the owner has been closed. */
public class ClosableState {
    public volatile boolean closed;
}
