package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static com.lanmevia.camera.AppDriver.settle;
import static com.lanmevia.camera.AppDriver.start;
import static com.lanmevia.camera.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import app.bridge.settings.ViewerState;
import app.camera.AppState;
import app.camera.CameraRegistrar;
import app.camera.Registration;
import app.strings.BridgeModel;
import app.strings.BridgeModels;
import bridge.BridgeServer;
import com.lanmevia.camera.camera.CameraForegroundService;
import com.lanmevia.camera.viewer.CameraDto;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The viewer lists the bridge's cameras, opens one, watches it live and plays its recordings. */
@RunWith(RobolectricTestRunner.class)
public class ViewerCamerasTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * English strings, so the label lookups match the text on screen.
     */
    private final BridgeModel text = BridgeModels.forLanguage("en");
    private BridgeServer bridge;
    private ServiceController<CameraForegroundService> service;

    @After
    public void stop() {
        // The service is destroyed and its shutdown given a second on the main looper before the
        // bridge stops.
        if (service != null) {
            service.destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Every test pairs first, so bridge is set by now.
        bridge.stop();
    }

    /** Starts the bridge and pairs the app, in viewer mode, through the form; the camera list opens. */
    private MainActivity pairViewer() throws Exception {
        // Port 0 picks a free port; the PIN is the one pairing has to match.
        bridge = new BridgeServer("127.0.0.1", 0, "482915");
        int port = bridge.start();
        // Viewer mode is written before the activity starts so it opens as a viewer.
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "VIEWER").commit();
        MainActivity activity = start();
        AppDriver.pairThroughForm(activity, port, bridge.pin());
        await("the camera list", () -> shows(activity, text.camerasTitle));
        return activity;
    }

    /** Runs the recorder service with the same pairing, on this machine's LAN address; it registers its camera. */
    private String recordAndRegister() throws Exception {
        // This state is set before the service starts so that it records and registers.
        AppState.enabled.setValue(true);
        AppState.recordingAllowed.setValue(true);
        AppState.registration.setValue(new Registration(31, false));
        // Granted before the service is created.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.joinLan();
        service = Robolectric.buildService(CameraForegroundService.class).create().startCommand(0, 1);
        // The same id the viewer uses in its "viewer-camera-" tags.
        String id = CameraRegistrar.Companion.cameraId(app);
        await("the registration", () -> bridge.camera(id) != null);
        return id;
    }

    private static List<TextView> texts(MainActivity activity) {
        List<TextView> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        // Only views that are shown count, so labels on hidden screens do not match.
        if (view instanceof TextView && view.isShown()) {
            out.add((TextView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Matches the whole text; null when no shown view has it.
     */
    private static TextView find(MainActivity activity, String label) {
        return texts(activity).stream().filter(v -> label.equals(v.getText().toString())).findFirst().orElse(null);
    }

    private static boolean shows(MainActivity activity, String label) {
        return find(activity, label) != null;
    }

    /** Taps the view or, as a touch would, the nearest parent that takes clicks. */
    private static void tap(View view) {
        View target = view;
        // Climbs to the first view with a click listener; if none has one, the root gets the
        // click.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static PlayerView player(MainActivity activity) {
        return (PlayerView) findPlayer(activity.getWindow().getDecorView());
    }

    private static View findPlayer(View view) {
        if (view instanceof PlayerView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findPlayer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static long bytesPlayed(MainActivity activity) {
        PlayerView player = player(activity);
        // -1 when there is no player view or no player, so waits for bytes stay false until
        // playback begins.
        return player == null || player.getPlayer() == null ? -1 : player.getPlayer().getBytesRead();
    }

    @Test
    public void theListShowsTheEmptyTextThenTheRegisteredCameraOnlineAfterARefresh() throws Exception {
        MainActivity activity = pairViewer();
        await("the empty text", () -> shows(activity, text.noCamerasHint));
        String id = recordAndRegister();
        // The list loaded before the camera registered, so a refresh is needed to show it.
        find(activity, text.refreshLabel).performClick();
        await("the camera's card", () -> view(activity, "viewer-camera-" + id) != null);
        assertTrue(shows(activity, text.online));
        assertFalse(shows(activity, text.noCamerasHint));
    }

    @Test
    public void anUnreachableBridgeIsShownAndTheCamerasStay() throws Exception {
        MainActivity activity = pairViewer();
        String id = recordAndRegister();
        find(activity, text.refreshLabel).performClick();
        await("the camera's card", () -> view(activity, "viewer-camera-" + id) != null);
        // With the bridge gone the next refresh fails, and the cards from the last load stay.
        bridge.stop();
        find(activity, text.refreshLabel).performClick();
        await("the load failure", () -> shows(activity, text.loadFailedText));
        assertNotNull(view(activity, "viewer-camera-" + id));
    }

    @Test
    public void cardsSayHowLongAgoAnOfflineCameraWasSeenAndWhyItCannotBeWatched() throws Exception {
        MainActivity activity = pairViewer();
        // Waiting for the first load keeps it from overwriting the state set below.
        await("the first load", () -> !((ViewerState) MainActivity.getViewModel(activity).viewerState.getValue()).loading);
        // Last seen 125 000 ms shows "2 min ago", 7 200 000 ms "2 h ago", 42 000 ms "42 s ago",
        // and 3 000 ms "just now". A blank name shows the id. Only "tls" cameras have no blocked
        // notice.
        List<CameraDto> cameras = List.of(
                new CameraDto(31, "porch", "Porch", false, 125_000L, "tls"),
                new CameraDto(31, "yard", " ", false, 7_200_000L, "tls"),
                new CameraDto(31, "hall", "Hall", false, 3_000L, "tls"),
                new CameraDto(31, "attic", "Attic", false, 42_000L, "camera_update_required"),
                new CameraDto(31, "shed", "Shed", true, 0L, "camera_pair_tls_required"));
        // Set straight on the view model, so these cameras never touch the bridge.
        MainActivity.getViewModel(activity).viewerState.setValue(new ViewerState(false, cameras, null));
        await("the cards", () -> view(activity, "viewer-camera-shed") != null);
        assertTrue(shows(activity, "Porch"));
        assertTrue(shows(activity, "offline \u00b7 2 min ago"));
        assertTrue("a blank name shows the id", shows(activity, "yard"));
        assertTrue(shows(activity, "offline \u00b7 2 h ago"));
        assertTrue(shows(activity, "offline \u00b7 just now"));
        assertTrue(shows(activity, "offline \u00b7 42 s ago"));
        // "shed" is online yet still blocked.
        assertTrue(shows(activity, "online"));
        assertEquals(text.cameraUpdateRequired, ((TextView) view(activity, "viewer-camera-attic-video-blocked")).getText().toString());
        assertEquals(text.cameraPairTlsRequired, ((TextView) view(activity, "viewer-camera-shed-video-blocked")).getText().toString());
        assertTrue(view(activity, "viewer-camera-porch-video-blocked") == null);
    }

    @Test
    public void aCameraWithoutRecordingsSaysSo() throws Exception {
        MainActivity activity = pairViewer();
        await("the first load", () -> !((ViewerState) MainActivity.getViewModel(activity).viewerState.getValue()).loading);
        // A camera the bridge does not know: its recordings answer 404, and the list stays empty.
        MainActivity.getViewModel(activity).viewerState.setValue(
                new ViewerState(false, List.of(new CameraDto(31, "porch", "Porch", true, 0L, "tls")), null));
        await("the card", () -> view(activity, "viewer-camera-porch") != null);
        view(activity, "viewer-camera-porch").performClick();
        await("the detail screen", () -> shows(activity, text.archiveTab));
        assertTrue(shows(activity, "Porch"));
        find(activity, text.archiveTab).performClick();
        await("the empty text", () -> shows(activity, text.noRecordings));
        // Opening the archive tab does not lead to settings.
        assertFalse(shows(activity, text.settingsTitle));
    }

    @Test
    public void anOpenedCameraPlaysLiveListsItsRecordingsPlaysOneAndGoesBack() throws Exception {
        MainActivity activity = pairViewer();
        String id = recordAndRegister();
        find(activity, text.refreshLabel).performClick();
        await("the camera's card", () -> view(activity, "viewer-camera-" + id) != null);
        view(activity, "viewer-camera-" + id).performClick();
        // Lets the detail screen build before its tabs are looked up.
        settle();
        assertNotNull(find(activity, text.liveTab));
        assertNotNull(find(activity, text.archiveTab));
        await("live bytes", () -> bytesPlayed(activity) > 0);

        find(activity, text.archiveTab).performClick();
        await("a recording", () -> texts(activity).stream().anyMatch(v -> v.getText().toString().matches("\\d+s \u00b7 .*")));
        // tap, not performClick, since the row's text itself may not take clicks.
        tap(texts(activity).stream().filter(v -> v.getText().toString().matches("\\d+s \u00b7 .*")).findFirst().get());
        await("the segment's bytes", () -> bytesPlayed(activity) > 0);
        // The player's current item points at one of this camera's segment files.
        assertTrue(player(activity).getPlayer().getCurrentMediaItem().uri.contains("/camera/" + id + "/segment/seg_"));

        find(activity, text.backLabel).performClick();
        settle();
        assertTrue(shows(activity, text.camerasTitle));
    }
}
