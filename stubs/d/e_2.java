// Stand-in for the ComponentActivity observer that binds OnBackPressedDispatcher to the back-invoked dispatcher, under its renamed name.
package d;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * On ON_CREATE, binds the back dispatcher to the activity's OnBackInvokedDispatcher.
 */
public final class e_2 implements LifecycleEventObserver {
    private final y dispatcher;
    private final l_2 activity;

    public e_2(y dispatcher, l_2 activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
