package app.bridge.settings;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings sheet's buttons that open a system settings screen, chosen by kind: 0 asks to
 * exempt the app from battery optimization, 1 opens MIUI's autostart list, 2 opens the
 * display-over-other-apps permission. A screen the device lacks falls back to the app's details.
 */
public final class OpenSettingsAction implements Function0 {
    public final Context context;
    public final int kind;

    public OpenSettingsAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The package: URI names this app. The battery screen, the overlay screen and the fallback
        // all expect it.
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent;
        switch (kind) {
            case 0:
                intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri);
                break;
            case 1:
                // This is a fixed component. Where the device lacks it, startActivity throws
                // ActivityNotFoundException and the fallback runs.
                intent = new Intent().setComponent(new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                break;
            // Every kind other than 0 and 1 opens the overlay permission screen.
            default:
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
                break;
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
