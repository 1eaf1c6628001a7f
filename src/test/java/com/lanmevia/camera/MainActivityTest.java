package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.settle;
import static com.lanmevia.camera.AppDriver.start;
import static com.lanmevia.camera.AppDriver.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import app.strings.BridgeModels;
import com.lanmevia.camera.camera.CameraForegroundService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The start, the mode choice and the camera permission, through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * settle() runs the UI work the click posted before the next lookup.
     */
    private static void tap(MainActivity activity, String tag) {
        view(activity, tag).performClick();
        settle();
    }

    @Test
    public void modeChoiceIsSavedAndTheNextStartOpensInIt() {
        MainActivity first = start();
        assertNotNull(view(first, "mode-camera"));
        tap(first, "mode-camera");
        // The choice is saved at once, under app_mode in its own preferences file.
        assertEquals("CAMERA", app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).getString("app_mode", null));
        assertNull(view(first, "mode-screen"));
        // Skipping pairing leads straight to the permission screen.
        tap(first, "cam-pair-skip");
        assertNotNull(view(first, "permission-grant"));

        // The second start reads the saved mode and skip, so neither the mode screen nor the
        // pairing form shows.
        MainActivity second = start();
        assertNull(view(second, "mode-screen"));
        assertNotNull(view(second, "permission-grant"));
    }

    @Test
    public void theModeCanBeSwitchedFromThePairingForm() {
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "CAMERA").commit();
        MainActivity activity = start();
        assertNotNull(view(activity, "cam-pair-skip"));
        // The switch button has no tag and is found by its English label.
        String switchLabel = BridgeModels.forLanguage("en").closeLabel;
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, switchLabel, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        settle();
        assertEquals("VIEWER", app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).getString("app_mode", null));
        assertNull(view(activity, "cam-pair-skip"));
        assertNotNull(view(activity, "cam-pair-host"));
    }

    @Test
    public void grantingTheCameraOpensTheCameraScreenAndStartsTheRecorder() {
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "CAMERA").commit();
        // With pairing marked skipped, the start opens on the permission screen.
        app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE).edit().putBoolean("pair_skipped", true).commit();
        MainActivity activity = start();
        tap(activity, "permission-grant");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must name all three permissions, in this order.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS},
                request.requestedPermissions);
        // Granted in the shadow first, so a check made while handling the result sees the grant.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // 0 is PackageManager.PERMISSION_GRANTED, one value per requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0, 0});
        settle();
        assertNull(view(activity, "permission-grant"));
        assertNotNull(view(activity, "cam-rec-toggle"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CameraForegroundService.class.getName(), started.getComponent().getClassName());
    }
}
