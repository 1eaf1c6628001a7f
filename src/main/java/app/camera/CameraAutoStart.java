/*
 * Decides whether the camera should come up on its own and, if so, starts it. start first asks
 * isAutostartEnabled, which needs four things: the device-wide autostart flag, a stored app mode
 * of CAMERA, a granted camera permission, and either a pairing or a recorded pairing skip. On API
 * 34 and above, start opens MainActivity only when overlay permission is held, then posts the
 * resume notification in every case. Below API 34 it starts CameraForegroundService instead. An
 * exception from either launch is caught and not rethrown.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import app.camera.data.AppMode;
import app.camera.data.CameraPrefs;
import com.lanmevia.camera.MainActivity;
import com.lanmevia.camera.camera.CameraForegroundService;

public final class CameraAutoStart {

    public static void start(Context context) {
        t4.h.e(context, "context");
        if (!isAutostartEnabled(context)) return;
        if (Build.VERSION.SDK_INT >= 34) {
            // The activity is launched directly only when drawing over other apps is allowed;
            // whether or not that happens, the notification below is posted and the service path
            // is skipped.
            if (Settings.canDrawOverlays(context)) {
                try {
                    Intent intent = new Intent(context, MainActivity.class).addFlags(805306368);
                    t4.h.d(intent, "addFlags(...)");
                    context.startActivity(intent);
                } catch (Throwable th) {
                    // A failed activity launch is swallowed here, so control still reaches the
                    // notification call.
                    Object obj = f4.a_2.b(th);
                    if (f4.l_2.a(obj) != null) {
                        j5.a_2.a.getClass();
                        X.F_2.u(new Object[0]);
                    }
                }
            }
            CameraHelpersKt.showResumeNotification(context);
            return;
        }
        try {
            // Below API 34 no activity or notification is used; any exception from starting the
            // service is caught and not rethrown.
            G1.c_2.b(context, new Intent(context, CameraForegroundService.class));
        } catch (Throwable th2) {
            Object obj2 = f4.a_2.b(th2);
            if (f4.l_2.a(obj2) != null) {
                j5.a_2.a.getClass();
                X.F_2.u(new Object[0]);
            }
        }
    }

    public static boolean isAutostartEnabled(Context context) {
        t4.h.e(context, "context");
        // The device-wide flag is read from the application context's preferences and defaults to
        // true, so autostart counts as enabled until someone switches it off.
        if (!context.getApplicationContext().getSharedPreferences("lanmevia_device_prefs", 0).getBoolean("autostart_enabled", true)) return false;
        SharedPreferences sp = context.getSharedPreferences("lanmevia_camera_mode", 0);
        String mode = sp.getString("app_mode", null);
        Object modeObj = null;
        // If valueOf throws for an unknown stored name, the catch leaves modeObj null. A missing
        // or unreadable mode therefore makes the mode check below return false instead of
        // throwing.
        if (mode != null) {
            try {
                modeObj = AppMode.valueOf(mode);
            } catch (Throwable th) {
                modeObj = f4.a_2.b(th);
            }

            if (modeObj instanceof f4.k_2) {
                modeObj = null;
            }
        }
        AppMode appMode = (AppMode) modeObj;
        if (appMode != AppMode.CAMERA) return false;
        // Any result other than 0 from the permission check disables autostart.
        if (y3.t_2.h(context, "android.permission.CAMERA") != 0) return false;
        // Final gate: the device must be paired, or pairing must have been skipped; pair_skipped
        // defaults to false.
        return CameraPrefs.getPairing(context) != null || CameraPrefs.getPrefs(context).getBoolean("pair_skipped", false);
    }
}
