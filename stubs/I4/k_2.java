// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode (its next link) under its renamed name; the served one's link is private.
package I4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A list node with a next link that X updates atomically (a node, or an operation while one is
 * applied).
 */
public class k_2 {
    public static final AtomicReferenceFieldUpdater<k_2, Object> X =
            AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "next");

    /**
     * Starts null; the library's starts self-linked.
     */
    private volatile Object next;

    /** Links this node to next. */
    public final void g(k_2 next) {
        X.set(this, next);
    }
}
