package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.camera.core.SceneControl;
import app.camera.AppState;
import app.camera.CameraController;
import app.camera.FrameBus;
import app.camera.ProtectedWindow;
import app.camera.ProtectedWindowStore;
import app.camera.SegmentManager;
import app.camera.SessionState;
import app.camera.data.MotionMode;
import app.strings.BridgeModel;
import app.strings.BridgeModels;
import com.lanmevia.camera.camera.CameraForegroundService;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The camera session the recorder service runs: binding, segments, trimming and motion. */
@RunWith(RobolectricTestRunner.class)
public class CameraSessionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same prefs file the service reads for segment_seconds and motion_mode, and where it
     * writes last_alive_ms.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE);
    private ServiceController<CameraForegroundService> service;

    /**
     * AppState values are static and shared by every test in this JVM, so each test starts enabled
     * and allowed, with no open segment and no motion. 30 s segments make advance(31) cross
     * exactly one boundary.
     */
    @Before
    public void reset() {
        AppState.enabled.setValue(true);
        AppState.recordingAllowed.setValue(true);
        AppState.segmentStartMs.setValue(null);
        AppState.lastMotionAtMs.setValue(null);
        SceneControl.setMoving(false);
        prefs.edit().putInt("segment_seconds", 30).commit();
    }

    /**
     * Running the main looper for a second after destroy lets the service's teardown finish before
     * the next test resets state.
     */
    @After
    public void stop() {
        if (service != null) {
            service.destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private File segmentsDir() {
        return new File(app.getFilesDir(), "segments");
    }

    /**
     * Names are seg_<start ms>, so sorting orders them by start time while the timestamps have the
     * same digit count. The newest segment comes last.
     */
    private List<String> segments() {
        String[] names = segmentsDir().list((dir, name) -> name.startsWith("seg_"));
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    /**
     * Returns only once recording is on, so every caller begins with one open segment.
     */
    private void startService() throws InterruptedException {
        service = Robolectric.buildService(CameraForegroundService.class).create().startCommand(0, 1);
        await("recording", () -> Boolean.TRUE.equals(AppState.recording.getValue()));
    }

    /**
     * Moves the main looper's clock and runs everything due in that span, which is how segment
     * timers fire without real waiting.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theServiceBindsTheCameraAndRecordsSegmentsThatRollOver() throws Exception {
        startService();
        assertEquals(Boolean.TRUE, SessionState.INSTANCE.getState().getValue());
        assertEquals(Boolean.TRUE, AppState.ready.getValue());
        assertTrue(prefs.getLong("last_alive_ms", 0) > 0);
        List<String> first = segments();
        assertEquals(1, first.size());
        // The open segment's file is named after AppState.segmentStartMs.
        assertEquals("seg_" + AppState.segmentStartMs.getValue() + ".mp4", first.get(0));

        // 31 s passes the 30 s length once, so exactly one roll-over happens. The first file keeps
        // its name and now holds data.
        advance(31);
        await("second segment", () -> segments().size() == 2);
        assertEquals(first.get(0), segments().get(0));
        assertTrue(new File(segmentsDir(), first.get(0)).length() > 0);
        // bytesUsed counts at least the closed segment's bytes.
        assertTrue(AppState.bytesUsed.getValue() >= new File(segmentsDir(), first.get(0)).length());

        // The record toggle off finishes the open segment and keeps it.
        AppState.enabled.setValue(false);
        await("recording off", () -> Boolean.FALSE.equals(AppState.recording.getValue()));
        assertEquals(2, segments().size());
        // No segment is open once recording is off.
        assertNull(AppState.segmentStartMs.getValue());

        service.destroy();
        // Cleared so the @After hook does not destroy the service a second time.
        service = null;
        advance(1);
        assertEquals(Boolean.FALSE, AppState.ready.getValue());
    }

    /**
     * Depth-first search of the view tree for the first a0.l_2. Returns null when there is none.
     */
    private static a0.l_2 findPreview(android.view.View view) {
        if (view instanceof a0.l_2) {
            return (a0.l_2) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                a0.l_2 found = findPreview(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theCameraScreenFollowsTheSessionAndItsToggleStopsRecording() throws Exception {
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "CAMERA").commit();
        prefs.edit().putBoolean("pair_skipped", true).commit();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // A last register time of 0 makes the bridge show as disconnected at first.
        AppState.lastRegisterMs.setValue(0L);
        MainActivity activity = AppDriver.start();
        startService();
        BridgeModel text = BridgeModels.forLanguage("en");
        await("REC shown", () -> AppDriver.shows(activity, text.recordingLabel));
        assertTrue(AppDriver.shows(activity, text.disconnectedLabel));
        assertFalse(AppDriver.shows(activity, text.connectedLabel));
        // The preview view took the camera's surface request.
        await("preview", () -> findPreview(activity.getWindow().getDecorView()) != null
                && findPreview(activity.getWindow().getDecorView()).request != null);
        // The expected line is built with the screen's own format from the current bytesUsed and
        // storageLimit.
        await("storage total", () -> AppDriver.shows(activity, String.format(text.totalsFormat,
                units.Formats.formatAmount(AppState.bytesUsed.getValue()), units.Formats.formatAmount(AppState.storageLimit.getValue()))));

        // A bridge heard from just now shows as connected.
        AppState.lastRegisterMs.setValue(System.currentTimeMillis());
        await("connected", () -> AppDriver.shows(activity, text.connectedLabel));

        AppDriver.view(activity, "cam-rec-toggle").performClick();
        await("recording stopped", () -> Boolean.FALSE.equals(AppState.recording.getValue()) && !AppDriver.shows(activity, text.recordingLabel));
        // The default is true, so false proves the toggle wrote the setting.
        assertFalse(prefs.getBoolean("recording_on", true));
    }

    @Test
    public void theArchiveLimitRemovesTheOldestSegmentsButKeepsProtectedWindows() throws IOException {
        File dir = segmentsDir();
        dir.mkdirs();
        for (long start : new long[] {1_000_000L, 1_030_000L, 1_060_000L, 1_090_000L}) {
            Files.write(new File(dir, "seg_" + start + ".mp4").toPath(), new byte[100]);
        }
        ProtectedWindowStore protection = new ProtectedWindowStore(new File(app.getFilesDir(), "clips"));
        protection.windows.put("event", new ProtectedWindow("event", 1_000_000L, 1_010_000L, System.currentTimeMillis() + 60_000L));
        CameraController controller = new CameraController(app, () -> null, new FrameBus());
        SegmentManager manager = new SegmentManager(app, controller, dir, protection);

        // Four 100-byte files make 400 bytes against a 250-byte limit. The oldest unprotected
        // files go first: seg_1030000, then seg_1060000, leaving 200 bytes. seg_1000000 stays
        // because it meets the protected window, and it still counts toward the total.
        manager.trimSegments(250, MotionMode.OFF);

        assertEquals(Arrays.asList("seg_1000000.mp4", "seg_1090000.mp4"), segments());
    }

    @Test
    public void motionOnlyStorageDropsSegmentsWithoutChangedFrames() throws Exception {
        // Set before the service starts so the session runs in motion-only mode from its first
        // segment.
        prefs.edit().putString("motion_mode", MotionMode.MOTION_ONLY.name()).commit();
        startService();
        String still1 = segments().get(0);
        advance(31);
        await("second segment", () -> segments().size() == 2);
        String still2 = segments().get(1);
        advance(31);
        // The second still segment follows one known to be still, so it is dropped.
        await("still segment dropped", () -> !segments().contains(still2) && segments().size() == 2);
        assertTrue(segments().contains(still1));
        // Still segments never set a motion time.
        assertNull(AppState.lastMotionAtMs.getValue());

        // From here the scene moves, so the segment open now must be kept when it closes.
        SceneControl.setMoving(true);
        // After sorting, index 1 is the newest name: the segment still open.
        String moving = segments().get(1);
        advance(31);
        await("moving segment closed", () -> segments().size() == 3);
        assertTrue(segments().contains(moving));
        assertNotNull(AppState.lastMotionAtMs.getValue());
        assertFalse(segments().contains(still2));
    }
}
