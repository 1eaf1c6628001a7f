/*
 * Saves a switch's checked state under the "shake" preference, then posts a FlushTask(0) on
 * BugReporter's main handler. Nothing happens while BugReporter.enabled is false.
 */
package app.telemetry;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import com.lanmevia.telemetry.BugReportActivity;

public final class PrefsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public PrefsToggleListener() {
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int l = BugReportActivity.$stable;
        boolean enabled = BugReporter.enabled;
        if (BugReporter.enabled) {
            SharedPreferences pref = BugReporter.prefs;
            // While enabled, BugReporter.prefs must already be set, because a null prefs ends in
            // an exception instead of a write.
            if (pref == null) {
                t4.h.i("prefs");
                throw null;
            } else {
                pref.edit().putBoolean("shake", isChecked).apply();
                BugReporter.mainHandler.post(new FlushTask(0));
            }
        }
    }
}
