// Stand-in for androidx.activity.OnBackPressedDispatcher under its renamed name.
package d;

import android.window.OnBackInvokedDispatcher;

/**
 * The activity's back dispatcher; with no back callbacks registered it runs the fallback.
 */
public class y {
    private final Runnable fallbackOnBackPressed;
    private OnBackInvokedDispatcher invokedDispatcher;

    public y(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** Binds the dispatcher to the platform's back-invoked dispatcher (API 33 and above). */
    public final void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        this.invokedDispatcher = invoker;
    }
}
