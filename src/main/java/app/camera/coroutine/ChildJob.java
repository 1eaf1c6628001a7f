/*
 * Marker subtype of FrameBuffer that adds no members.
 */
package app.camera.coroutine;

public interface ChildJob extends FrameBuffer {
}
