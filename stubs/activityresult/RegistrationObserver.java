// Stand-in for the LifecycleEventObserver that androidx.activity.result.ActivityResultRegistry.register adds, under a renamed name.
package activityresult;

import activity.ActivityResultRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import shared.Log2;

/**
 * Binds a key's callback to a lifecycle: the callback is registered on ON_START, when a result
 * that came while it was away is delivered, and unregistered on ON_STOP.
 */
public final class RegistrationObserver implements LifecycleEventObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final Log2 contract;

    public RegistrationObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, Log2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_DESTROY does nothing here; ActivityResultRegistry unregisters the key then.
        if (event == Lifecycle.Event.ON_START) {
            registry.keyToCallback.put(key, this);
            if (registry.parsedPendingResults.containsKey(key)) {
                callback.onActivityResult(registry.parsedPendingResults.remove(key));
            }
            ActivityResult pending = registry.pendingResults.remove(key);
            if (pending != null) {
                callback.onActivityResult(contract.parseResult(pending.resultCode, pending.data));
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.keyToCallback.remove(key);
        }
    }
}
