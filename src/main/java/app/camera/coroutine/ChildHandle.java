/*
 * Disposable handle adding childCancelled, which returns a boolean, and getParent.
 */
package app.camera.coroutine;

public interface ChildHandle extends DisposableHandle {
    boolean childCancelled(Throwable th);

    FrameBuffer getParent();
}
