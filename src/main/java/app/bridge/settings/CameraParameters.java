package app.bridge.settings;

import android.content.Context;

/**
 * The camera settings' owner as the record toggle sees it: the context whose prefs hold the toggle.
 */
public class CameraParameters {
    private final Context context;

    public CameraParameters(Context context) {
        this.context = context;
    }

    /**
     * Returns the context given at construction. The record toggle reads its prefs from it.
     */
    public Context getContext() {
        return context;
    }
}
