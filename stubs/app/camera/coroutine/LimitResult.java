// Stand-in for kotlinx.coroutines.JobNode under another renamed name; the work is in CompletionHandler.
package app.camera.coroutine;

/**
 * A handler node that also serves as a child's handle.
 */
public abstract class LimitResult extends CompletionHandler {
    /** parent: the job this node was installed in. */
    public FrameBuffer getParent() {
        return k();
    }
}
