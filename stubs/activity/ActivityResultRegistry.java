// Stand-in for androidx.activity.result.ActivityResultRegistry (with ComponentActivity's onLaunch) under a renamed package.
package activity;

import activityresult.ActivityResult;
import activityresult.LifecycleContainer;
import activityresult.RegistrationObserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import shared.Log2;

/**
 * An activity's registered result keys: each key's request code, its lifecycle binding, its
 * current callback, and the results that came while no callback was registered.
 */
public final class ActivityResultRegistry {
    public final LinkedHashMap<Integer, String> rcToKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleContainer> keyToLifecycleContainers = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** The registered observer (callback and contract) of each started key. */
    public final LinkedHashMap<String, RegistrationObserver> keyToCallback = new LinkedHashMap<>();
    /** Parsed results waiting for their callback. */
    public final Map<String, Object> parsedPendingResults = new LinkedHashMap<>();
    /** Raw results waiting for their callback. */
    public final Map<String, ActivityResult> pendingResults = new LinkedHashMap<>();
    private final Activity activity;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the request for the contract: a result known at once (every permission already
     * granted) is dispatched on the main looper, otherwise the activity asks for the permissions.
     */
    public void onLaunch(int requestCode, Log2 contract, Object input) {
        // Input is always taken as permissions; ComponentActivity instead builds the contract's
        // intent, which may start an activity or intent sender.
        String[] permissions = (String[]) input;
        Object synchronousResult = contract.getSynchronousResult(activity, permissions);
        if (synchronousResult != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronousResult));
            return;
        }
        activity.requestPermissions(permissions, requestCode);
    }

    /** Delivers a raw result to the key of the request code; false when the code is not ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        RegistrationObserver observer = keyToCallback.get(key);
        if (observer != null && launchedKeys.remove(key)) {
            observer.callback.onActivityResult(observer.contract.parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** Delivers a parsed result to the key of the request code; false when the code is not ours. */
    public boolean dispatchResult(int requestCode, Object result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        RegistrationObserver observer = keyToCallback.get(key);
        if (observer != null && launchedKeys.remove(key)) {
            observer.callback.onActivityResult(result);
        } else {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        }
        return true;
    }
}
