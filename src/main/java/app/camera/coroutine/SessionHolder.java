/*
 * Marker subtype of FrameBuffer, implemented by SessionRunner.
 */
package app.camera.coroutine;

public interface SessionHolder extends FrameBuffer {
}
