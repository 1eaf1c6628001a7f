/*
 * List step tied to a job's state: c returns null only while job.T() is the same object as
 * expectedState, else I4.a_2.e, and b then moves the affected node's link from this op to node or
 * to nextNode; nextNode is assigned outside the constructor.
 */
package app.camera.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import t4.Intrinsics;

public final class ListRemoveOp extends I4.b_2 {
    public I4.k_2 nextNode;
    public final EventQueue job;
    public final Object proposedUpdate;
    public final I4.k_2 node;

    public ListRemoveOp(I4.k_2 node, EventQueue eventQueue, IncompleteState expectedState) {
        this.job = eventQueue;
        this.proposedUpdate = expectedState;
        this.node = node;
    }

    /**
     * On success (obj2 null) the link moves to node, which then gets g(nextNode); otherwise it
     * moves to nextNode, and nothing is written if that is null. The CAS retries only while the
     * link still holds this op.
     */
    @Override
    public final void b(Object obj, Object obj2) {
        I4.k_2 affected = (I4.k_2) obj;
        boolean succeeded = obj2 == null;
        I4.k_2 update = succeeded ? this.node : this.nextNode;
        if (update != null) {
            AtomicReferenceFieldUpdater updater = I4.k_2.X;
            do {
                if (updater.compareAndSet(affected, this, update)) {
                    if (succeeded) {
                        I4.k_2 next = this.nextNode;
                        Intrinsics.b(next);
                        this.node.g(next);
                    }
                    return;
                }
            } while (updater.get(affected) == this);
        }
    }

    @Override
    public final A2.o_2 c(Object obj) {
        I4.k_2 affected = (I4.k_2) obj;
        if (this.job.T() == this.proposedUpdate) {
            return null;
        }
        return I4.a_2.e;
    }
}
