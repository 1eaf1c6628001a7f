// Stand-in for kotlinx.coroutines.JobSupport under its renamed name; a served JobSupport.
package app.camera.coroutine;

import kotlinx.coroutines.NodeList;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * A served JobSupport with the renamed members the code calls, each handing on to the served job.
 */
public class EventQueue extends kotlinx.coroutines.JobSupport implements ChildJob {
    public EventQueue(boolean active) {
        super(active);
    }

    /** state: the served job's state object (the served library's own state classes). */
    public final Object T() {
        return getState$kotlinx_coroutines_core();
    }

    /** getCancellationException */
    public final Throwable l() {
        return getCancellationException();
    }

    /** childCancelled */
    public final boolean J(Throwable cause) {
        return childCancelled(cause);
    }

    /** parentCancelled */
    public final void F(EventQueue parentJob) {
        parentCancelled(parentJob);
    }

    /** startInternal: 1 when this call started the job, 0 when it had started already. */
    public final int i0(Object state) {
        // Never returns -1 (retry), which JobSupport's startInternal can return.
        return start() ? 1 : 0;
    }

    /** afterCompletion */
    public void z(Object state) {
        afterCompletion(state);
    }

    /**
     * finalizeFinishingState: not available, since the served job keeps its finishing state
     * private and so never gives out a StoreStats.
     */
    public final Object O(StoreStats state, Object proposedUpdate) {
        throw new UnsupportedOperationException("the served JobSupport finalizes its own finishing state");
    }

    /** nextChild: the first ChildHandleNode after node in its job's handler list, or null. */
    public static ChildHandleNode d0(ChildHandleNode node) {
        LockFreeLinkedListNode current = node.getNextNode();
        while (current != node && !(current instanceof NodeList)) {
            if (current instanceof ChildHandleNode && !current.isRemoved()) {
                return (ChildHandleNode) current;
            }
            current = current.getNextNode();
        }
        return null;
    }
}
