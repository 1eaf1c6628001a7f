package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static com.lanmevia.camera.AppDriver.settle;
import static com.lanmevia.camera.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import app.camera.AppState;
import app.camera.CameraAutoStart;
import app.camera.Registration;
import app.camera.SessionState;
import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.CameraPrefs;
import app.camera.data.Lens;
import app.camera.data.MotionMode;
import app.camera.data.Quality;
import app.keepalive.WifiKeepAlive;
import app.strings.BridgeModel;
import app.strings.BridgeModels;
import com.lanmevia.camera.camera.CameraForegroundService;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** The camera screen's settings sheet and the viewer's overflow menu, through the app. */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE);
    private final SharedPreferences devicePrefs = app.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE);
    private static final BridgeModel STRINGS = BridgeModels.forLanguage("en");
    private ServiceController<CameraForegroundService> service;

    /**
     * AppState values are static and shared across tests, so they are reset here. The keep-alive
     * is stopped so that wifiLocks() starts from none.
     */
    @Before
    public void cameraMode() {
        AppState.enabled.setValue(true);
        AppState.recordingAllowed.setValue(true);
        AppState.segmentStartMs.setValue(null);
        WifiKeepAlive.INSTANCE.stop();
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "CAMERA").commit();
        prefs.edit().putBoolean("pair_skipped", true).putInt("segment_seconds", 30).commit();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
    }

    /**
     * Running the looper a second after destroy lets the service's teardown finish before the next
     * test.
     */
    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private void startService() throws InterruptedException {
        service = Robolectric.buildService(CameraForegroundService.class).create().startCommand(0, 1);
        await("recording", () -> Boolean.TRUE.equals(AppState.recording.getValue()));
    }

    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * File.list gives no order and returns null without the folder, which becomes an empty list.
     * Callers use only size and membership.
     */
    private List<String> segments() {
        String[] names = new File(app.getFilesDir(), "segments").list((dir, name) -> name.startsWith("seg_"));
        return names == null ? new ArrayList<>() : java.util.Arrays.asList(names);
    }

    /**
     * Depth-first: the first view in tree order that the predicate accepts wins. Returns null if
     * none does.
     */
    private static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The open dialog's content (the settings sheet or the menu), or null. */
    private static View dialog() {
        // The latest dialog may already be dismissed. Null then lets tests assert that the sheet
        // or menu has closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** The button in the open dialog with exactly this text. */
    private static Button button(String text) {
        // contentEquals compares characters, so styled text still matches. Returns null when no
        // button has that text, which tests use to assert a button is gone.
        return (Button) find(dialog(), v -> v instanceof Button && text.contentEquals(((Button) v).getText()));
    }

    /** The text in the open dialog with exactly this text, or null. */
    private static TextView text(String text) {
        View root = dialog();
        return root == null ? null : (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static View tagged(String tag) {
        return dialog().findViewWithTag(tag);
    }

    /**
     * Every tap is followed by settle() so the assertions after it see what the click set off.
     */
    private static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Opens the settings sheet from the camera screen's Settings button. */
    private static void openSheet(MainActivity activity) {
        // Found by its visible text. The "Segment length" heading then confirms the sheet opened.
        tap(find(activity.getWindow().getDecorView(), v -> v instanceof Button && "Settings".contentEquals(((Button) v).getText())));
        assertNotNull("the settings sheet", text("Segment length"));
    }

    /**
     * The size estimate is the one line that begins with the approximately-equal sign and a space.
     */
    private static String estimate() {
        TextView line = (TextView) find(dialog(), v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("\u2248 "));
        return line.getText().toString();
    }

    private static int revision() {
        // Read through Number so the check does not depend on which boxed type the value holds.
        return ((Number) AppState.settingsRevision.getValue()).intValue();
    }

    @Test
    public void recordingSettingsAreSavedAppliedByTheRunningSessionAndKept() throws Exception {
        MainActivity activity = AppDriver.start();
        startService();
        openSheet(activity);
        // 30 s is selected because @Before saved segment_seconds as 30.
        assertTrue(button("30 s").isSelected());

        // The running session takes the new length at once: its segment closes and a 60 s one starts.
        int before = revision();
        // Uptime before the tap bounds how soon the new segment appears. Under 5 s means the
        // change closed it, not the old 30 s timer.
        long tapped = android.os.SystemClock.uptimeMillis();
        tap(button("60 s"));
        assertEquals(60, prefs.getInt("segment_seconds", 0));
        // One save raises settingsRevision by exactly one.
        assertEquals(before + 1, revision());
        await("a new segment", () -> segments().size() == 2);
        assertTrue(android.os.SystemClock.uptimeMillis() - tapped < 5_000);
        // At 35 s into a 60 s segment there is no roll-over yet, so there are still two files. 30
        // s more reaches 65 s and closes it.
        advance(35);
        settle();
        assertEquals(2, segments().size());
        advance(30);
        await("the 60 s segment rolled over", () -> segments().size() == 3);

        tap(button("SD"));
        tap(button("24 fps"));
        tap(button("Eco"));
        tap(button("Front"));
        // Changing the lens rebinds the camera. The wait ends once the service reports the front
        // lens, and by then the three earlier choices must be applied too.
        await("the camera rebound", () -> service.get().getAppliedLens() == Lens.FRONT);
        assertEquals(Quality.SD, service.get().getAppliedQuality());
        assertEquals(BitrateSpec.FPS_24, service.get().getAppliedBitrate());
        assertEquals(BitrateMode.ECO, service.get().getAppliedMode());

        String estimate = estimate();
        // The estimate depends on the archive size, so picking 4 GB must change it.
        tap(button("4 GB"));
        assertNotEquals(estimate, estimate());
        // 4 × 1073741824 = 4294967296 bytes. The 4L keeps the product in long, where int would
        // overflow.
        await("the archive limit applied", () -> AppState.storageLimit.getValue() == 4L * 1073741824L);
        tap(button("Motion only"));
        // The sound switch is the only Switch without a tag. The device switches all carry
        // cam-settings tags.
        Switch sound = (Switch) find(dialog(), v -> v instanceof Switch && v.getTag() == null);
        assertTrue(sound.isChecked());
        tap(sound);
        assertFalse(prefs.getBoolean("audio_on", true));

        // The name is saved trimmed; an empty one is saved empty (the pairing then sends the device model).
        EditText name = (EditText) find(dialog(), v -> v instanceof EditText);
        name.setText("  Porch  ");
        settle();
        tap(button("Save"));
        assertEquals("Porch", prefs.getString("camera_name", null));
        ((EditText) find(dialog(), v -> v instanceof EditText)).setText("   ");
        settle();
        tap(button("Save"));
        assertEquals("", prefs.getString("camera_name", null));

        // Read back through CameraPrefs to check what was stored, not only what the sheet shows.
        assertEquals(Quality.SD, CameraPrefs.loadQuality(app));
        assertEquals(MotionMode.MOTION_ONLY, CameraPrefs.loadMotionMode(app));
        assertEquals(4, CameraPrefs.loadArchive(app).gib);

        // A new start of the app shows every choice kept.
        MainActivity again = AppDriver.start();
        openSheet(again);
        // Each choice made above must be the selected button in a freshly opened sheet.
        for (String chosen : new String[] {"60 s", "SD", "24 fps", "Eco", "4 GB", "Motion only", "Front"}) {
            assertTrue(chosen, button(chosen).isSelected());
        }
        assertFalse(button("30 s").isSelected());
        assertFalse(((Switch) find(dialog(), v -> v instanceof Switch && v.getTag() == null)).isChecked());
    }

    @Test
    public void theBridgeSectionShowsTheVideoStatusUnpairsAndOpensPairing() throws Exception {
        // Paired state: pairing not skipped, with host, port and token stored. The sheet shows
        // them as host:port.
        prefs.edit().putBoolean("pair_skipped", false).putString("bridge_host", "192.0.2.7").putInt("bridge_port", 9101)
                .putString("bridge_token", "token").commit();
        AppState.registration.setValue(new Registration(true, true, System.currentTimeMillis(), null, "tls"));
        MainActivity activity = AppDriver.start();
        openSheet(activity);
        assertNotNull(text("Paired with 192.0.2.7:9101"));
        assertNotNull(text("Online"));
        // "tls" is the bridge's word that video reaches it encrypted: the secure line.
        TextView video = (TextView) tagged("cam-bridge-video-secure");
        assertEquals("Video to the bridge is encrypted", video.getText().toString());

        // A registration carrying an error and "bridge_old" swaps the secure line for the blocked
        // one and shows Offline.
        AppState.registration.setValue(new Registration(true, false, 0L, "Bridge not reachable", "bridge_old"));
        settle();
        assertNull(tagged("cam-bridge-video-secure"));
        assertTrue(((TextView) tagged("cam-bridge-video-blocked")).getText().toString().startsWith("The bridge cannot take encrypted video"));
        assertNotNull(text("Offline"));

        // Unpairing removes host and token and marks pairing as skipped.
        tap(tagged("cam-bridge-unpair"));
        assertNull(prefs.getString("bridge_host", null));
        assertNull(prefs.getString("bridge_token", null));
        assertTrue(prefs.getBoolean("pair_skipped", false));
        assertNotNull(text("Not paired"));

        // Opening pairing closes the sheet and clears pair_skipped, which brings up the pairing
        // form with its host field.
        tap(tagged("cam-bridge-pair-open"));
        assertNull(dialog());
        assertFalse(prefs.getBoolean("pair_skipped", true));
        assertNotNull(view(activity, "cam-pair-host"));
    }

    @Test
    public void backgroundRunningButtonsOpenTheSystemSettingsAndShowTheState() {
        // Build.MANUFACTURER is a static shared by all tests, so it is saved here and put back in
        // finally. Xiaomi makes the autostart button target that maker's autostart screen.
        String manufacturer = Build.MANUFACTURER;
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        try {
            MainActivity activity = AppDriver.start();
            openSheet(activity);
            // Clears earlier intents so each getNextStartedActivity() returns the one the latest
            // tap started.
            shadowOf(app).clearNextStartedActivities();

            tap(button("Allow background running"));
            Intent battery = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
            assertEquals("package:com.lanmevia.camera", battery.getDataString());

            tap(button("Open autostart settings"));
            Intent autostart = shadowOf(app).getNextStartedActivity();
            assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", autostart.getComponent().getClassName());

            tap(tagged("cam-overlay-permission"));
            Intent overlay = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
            assertEquals("package:com.lanmevia.camera", overlay.getDataString());

            // Granted in system settings: the sheet opened again shows both as granted, without buttons.
            shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
            ShadowSettings.setCanDrawOverlays(true);
            // The sheet is closed and opened again so it shows the states granted in system
            // settings.
            tap(button("Close"));
            openSheet(activity);
            assertNull(button("Allow background running"));
            assertNull(tagged("cam-overlay-permission"));
            assertNotNull(text(STRINGS.batteryIgnoredText()));
            assertNotNull(text(STRINGS.overlayGrantedText()));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        }
    }

    /**
     * Counts the Wi-Fi locks currently held, as reported by the WifiManager shadow.
     */
    private int wifiLocks() {
        return shadowOf((WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getActiveLockCount();
    }

    @Test
    public void devicePreferencesPersistAndAct() throws Exception {
        // Built from the launch intent through a controller so the test can pause, stop and resume
        // the activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        MainActivity activity = controller.get();
        startService();
        // Recording holds the Wi-Fi lock while "Keep Wi-Fi alive" is on.
        assertEquals(1, wifiLocks());
        openSheet(activity);

        // Each of these switches is read with the opposite default, so the result proves a value
        // was written.
        tap(tagged("cam-settings-autostart"));
        assertFalse(devicePrefs.getBoolean("autostart_enabled", true));
        assertFalse(CameraAutoStart.isAutostartEnabled(app));

        tap(tagged("cam-settings-wifi-keep-alive"));
        assertFalse(devicePrefs.getBoolean("wifi_keep_alive_enabled", true));
        // Turning keep-alive off releases the lock while recording goes on. Turning it on again
        // takes the lock back.
        assertEquals(0, wifiLocks());
        tap(tagged("cam-settings-wifi-keep-alive"));
        assertTrue(devicePrefs.getBoolean("wifi_keep_alive_enabled", false));
        assertEquals(1, wifiLocks());

        // "Run in background" off: recording goes on while the app is in front, stops when it leaves.
        tap(tagged("cam-settings-background-mode"));
        assertFalse(devicePrefs.getBoolean("background_mode_enabled", true));
        assertEquals(Boolean.TRUE, AppState.recording.getValue());
        controller.pause().stop();
        await("recording stopped in the background", () -> Boolean.FALSE.equals(AppState.recording.getValue()));
        // Leaving the app stops recording, and the Wi-Fi lock goes with it.
        assertEquals(0, wifiLocks());
        controller.start().resume();
        await("recording again in front", () -> Boolean.TRUE.equals(AppState.recording.getValue()));

        // A new start shows the switches as left.
        MainActivity again = AppDriver.start();
        openSheet(again);
        assertFalse(((Switch) tagged("cam-settings-autostart")).isChecked());
        assertTrue(((Switch) tagged("cam-settings-wifi-keep-alive")).isChecked());
        assertFalse(((Switch) tagged("cam-settings-background-mode")).isChecked());
    }

    @Test
    public void backgroundRunningOnKeepsRecordingWhenTheAppLeaves() throws Exception {
        // Set before the activity starts so the first session already has background running on.
        devicePrefs.edit().putBoolean("background_mode_enabled", true).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        startService();
        controller.pause().stop();
        advance(2);
        // Two seconds after the app leaves, recording is still allowed and still running.
        assertEquals(Boolean.TRUE, AppState.recordingAllowed.getValue());
        assertEquals(Boolean.TRUE, AppState.recording.getValue());
    }

    @Test
    public void restartStartsAFreshSessionAndCloseHidesTheSheet() throws Exception {
        MainActivity activity = AppDriver.start();
        startService();
        // Taken before the restart to compare against the fresh session.
        int restarts = service.get().getRestartCount();
        Long session = SessionState.INSTANCE.getLifecycle().getValue();
        int segments = segments().size();
        openSheet(activity);
        advance(1);

        tap(tagged("cam-restart"));
        // A restart stamps the request time, raises the restart count by one and gives the session
        // a new lifecycle value.
        assertTrue(AppState.restartRequestedAtMs.getValue() > 0);
        assertEquals(restarts + 1, service.get().getRestartCount());
        assertNotEquals(session, SessionState.INSTANCE.getLifecycle().getValue());
        // The fresh session opens its own segment, one more than before.
        await("the fresh session recording", () -> segments().size() == segments + 1 && Boolean.TRUE.equals(AppState.recording.getValue()));

        tap(button("Close"));
        assertNull(dialog());
        assertNotNull(view(activity, "cam-rec-toggle"));
    }

    @Test
    public void theViewerMenuSwitchesToCameraModeAndUnpairs() {
        SharedPreferences mode = app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE);
        mode.edit().putString("app_mode", "VIEWER").commit();
        // A stored pairing that the unpair entry below must clear.
        prefs.edit().putString("bridge_host", "127.0.0.1").putInt("bridge_port", 9).putString("bridge_token", "token").commit();
        MainActivity viewer = AppDriver.start();
        tap(view(viewer, "viewer-menu"));
        // Switching mode closes the menu, stores CAMERA and shows the camera screen in the same
        // activity.
        tap(button(STRINGS.switchModeLabel));
        assertNull(dialog());
        assertEquals("CAMERA", mode.getString("app_mode", null));
        assertNotNull(view(viewer, "cam-rec-toggle"));

        // Back to viewer mode, with a new start to reach the menu again. The pairing stored above
        // is still there.
        mode.edit().putString("app_mode", "VIEWER").commit();
        MainActivity again = AppDriver.start();
        tap(view(again, "viewer-menu"));
        tap(button(STRINGS.unpairMenuLabel));
        assertNull(dialog());
        assertNull(prefs.getString("bridge_host", null));
        // With no bridge host left, the pairing form shows.
        assertNotNull(view(again, "cam-pair-host"));
    }
}
