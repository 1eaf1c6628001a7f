// Stand-in for a closeable CameraX resource (an image proxy) under its renamed name (c = close).
package A;

/** A resource that is closed once done with. */
public class j0_2 {
    /** Whether c has been called. */
    public volatile boolean closed;

    /** close() */
    public void c() {
        closed = true;
    }
}
