// Stand-in for a Compose internal listener owner (its listener and pending-listener lists) under a renamed name.
package state;

/**
 * listeners and pendingListeners: what effects added, in order.
 */
public class LimitResult {
    public final collections.CallbackList listeners = new collections.CallbackList();
    public final collections.CallbackList pendingListeners = new collections.CallbackList();
}
