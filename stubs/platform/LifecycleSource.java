// Stand-in for androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners under a renamed name.
package platform;

/**
 * owner: the lifecycle owner of the view tree (a answers its lifecycle).
 */
public class LifecycleSource {
    public final Owner owner;

    public LifecycleSource(Owner owner) {
        this.owner = owner;
    }

    /** A lifecycle owner as the code reads it: a is getLifecycle. */
    public interface Owner {
        androidx.lifecycle.x_2 a();
    }
}
