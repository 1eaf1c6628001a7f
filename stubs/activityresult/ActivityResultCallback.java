// Stand-in for androidx.activity.result.ActivityResultCallback under its renamed package.
package activityresult;

/**
 * Receives the parsed result of a launched request.
 */
public interface ActivityResultCallback {
    /** Called with the result, on the main thread. */
    void onActivityResult(Object result);
}
