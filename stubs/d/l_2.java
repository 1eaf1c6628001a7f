// Stand-in for androidx.activity.ComponentActivity under its renamed name (holds the work of activity.ComponentActivity).
package d;

import activity.ActivityResultRegistry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.x_2;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

import shared.Log2;

/**
 * An activity with a lifecycle moved by its callbacks, a view-model store kept across
 * recreation, and a registry that turns permission results into callbacks.
 */
public class l_2 extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    /** A static the inlined code reads and drops (the class's $stable); 0. */
    public static final int q0 = 0;
    /** The lifecycle (getLifecycle), under the renamed name. */
    public final x_2 X = new x_2(this);
    /** The lifecycle (getLifecycle). */
    public final LifecycleRegistry lifecycleRegistry = X;
    /** The counter that names each registration's key. */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /** The registry of result launchers. */
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    /** The executor of the fully-drawn reporter: runs tasks on the main looper. */
    public final Executor c0 = command -> new Handler(Looper.getMainLooper()).post(command);
    /** defaultViewModelProviderFactory, made on first use (the code's ActivityViewModelFactory kind 3). */
    public final Lazy o0 = LazyKt.lazy(() -> new a0_2(getApplication(), this, getIntent() != null ? getIntent().getExtras() : null));
    private ViewModelStore viewModelStore;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The view-model store, taken over from the previous instance on recreation. */
    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    /** getViewModelStore. */
    public final ViewModelStore d() {
        return getViewModelStore();
    }

    /** getDefaultViewModelCreationExtras: the application and the intent's extras. */
    public final CreationExtras c() {
        // Unlike ComponentActivity, no saved-state registry or view-model-store owner key is
        // added.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (getApplication() != null) {
            map.put(CreationExtras.APPLICATION_KEY, getApplication());
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            map.put(CreationExtras.DEFAULT_ARGS_KEY, getIntent().getExtras());
        }
        return new CreationExtras(map);
    }

    /** Activity's own back handling, past any override: the back dispatcher's fallback. */
    public final void onBackPressedFallback() {
        // Unlike ComponentActivity's fallback, an IllegalStateException thrown after state is
        // saved is not caught here.
        super.onBackPressed();
    }

    /** Keeps the view-model store for the next instance. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        // Returns the bare store where ComponentActivity wraps it; getViewModelStore reads it back
        // in this same shape.
        return viewModelStore != null ? viewModelStore : getLastNonConfigurationInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    /** Moves to DESTROYED, and clears the view models unless the activity is being recreated. */
    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    /** Hands a permission result to the launcher that asked for it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(Log2.EXTRA_PERMISSIONS, permissions)
                .putExtra(Log2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
