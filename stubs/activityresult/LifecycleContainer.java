// Stand-in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer under a renamed name.
package activityresult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;

/**
 * The lifecycle a registration is bound to, and the observers added to it for that key.
 */
public final class LifecycleContainer {
    public final Lifecycle lifecycle;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleContainer(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
