// Stand-in for the outlined Compose layout steps (updateCompositeKeyHash, materializeContent, endGroups) under another renamed name; app.dispatch.Hashing holds them.
package outline;

/** The same outlined helpers as app.dispatch.Hashing, called by this name. */
public final class ComposeOutlines extends app.dispatch.Hashing {
    private ComposeOutlines() {
    }
}
