/*
 * Completion step for a finishing EventQueue: each run moves to the next child through
 * EventQueue.d0 and attaches a fresh ChildCompletion carrying the same state and proposedUpdate;
 * once no child is left it calls z(O(state, proposedUpdate)) on the queue.
 */
package app.camera.coroutine;

public final class ChildCompletion extends CompletionHandler {
    public final EventQueue job;
    public final ChildHandleNode next;
    public final Object proposedUpdate;
    public final StoreStats state;

    public ChildCompletion(EventQueue eventQueue, StoreStats state, ChildHandleNode childHandleNode, Object obj) {
        this.job = eventQueue;
        this.state = state;
        this.next = childHandleNode;
        this.proposedUpdate = obj;
    }

    /**
     * Coroutines.n returning anything but Mode.X ends this run with the new handler attached;
     * Mode.X moves on to the next child.
     */
    @Override
    public final void c(Throwable th) {
        EventQueue eventQueue = this.job;
        eventQueue.getClass();
        ChildHandleNode child = EventQueue.d0(this.next);
        StoreStats finishingState = this.state;
        Object obj = this.proposedUpdate;
        if (child == null) {
            eventQueue.z(eventQueue.O(finishingState, obj));
            return;
        }
        do {
            ChildCompletion childCompletion = new ChildCompletion(eventQueue, finishingState, child, obj);
            if (Coroutines.n(child.job, false, childCompletion, 1) != Mode.X) {
                return;
            } else {
                child = EventQueue.d0(child);
            }
        } while (child != null);
        eventQueue.z(eventQueue.O(finishingState, obj));
    }
}
