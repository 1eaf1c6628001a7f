// Stand-in for kotlinx.coroutines.Job under another renamed name; the work is in D4.d0_2.
package app.camera.coroutine;

/**
 * A served Job under this package's name.
 */
public interface FrameBuffer extends D4.d0_2 {
}
