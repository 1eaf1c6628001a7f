package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static com.lanmevia.camera.AppDriver.start;
import static com.lanmevia.camera.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import app.bridge.settings.CameraScreenKt;
import app.camera.AppState;
import app.camera.CameraRegistrar;
import app.camera.Registration;
import app.camera.TlsServerProvider;
import app.camera.data.CameraPrefs;
import app.strings.BridgeModel;
import app.strings.BridgeModels;
import bridge.BridgeServer;
import com.lanmevia.camera.camera.CameraForegroundService;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** A paired camera registering with the bridge replacement, which then reads it with its proxy token. */
@RunWith(RobolectricTestRunner.class)
public class BridgeRegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BridgeModel text = BridgeModels.forLanguage("en");
    private BridgeServer bridge;
    private ServiceController<CameraForegroundService> service;

    @After
    public void stop() {
        // service stays null if pairAndRecord failed before starting it. The bridge is stopped
        // either way.
        if (service != null) {
            service.destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        bridge.stop();
    }

    /** Pairs through the camera's pairing form, then starts the recorder on this machine's LAN address. */
    private MainActivity pairAndRecord(int maxCameras) throws Exception {
        // Port 0 lets the bridge pick a free port, which start() returns. A maxCameras of 0 gives
        // a bridge that refuses every camera.
        bridge = new BridgeServer("127.0.0.1", 0, "482915", maxCameras, 0);
        int port = bridge.start();
        AppState.enabled.setValue(true);
        AppState.recordingAllowed.setValue(true);
        AppState.registration.setValue(new Registration(31, false));
        // The mode is written with commit(), so it is stored before the activity starts.
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "CAMERA").commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = start();
        AppDriver.pairThroughForm(activity, port, bridge.pin());
        await("the camera screen", () -> view(activity, "cam-rec-toggle") != null);
        // The LAN address must exist before the service starts, because the registered baseUrl is
        // checked to be an IPv4 URL.
        AppDriver.joinLan();
        service = Robolectric.buildService(CameraForegroundService.class).create().startCommand(0, 1);
        return activity;
    }

    @Test
    public void thePairedCameraRegistersAndTheBridgeReadsItThroughATokenRotation() throws Exception {
        MainActivity activity = pairAndRecord(8);
        String id = CameraRegistrar.Companion.cameraId(app);
        await("the registration", () -> bridge.camera(id) != null && AppState.registration.getValue().paired && AppState.registration.getValue().online);
        Map<String, String> camera = bridge.camera(id);
        // baseUrl must be https, on a dotted IPv4 address, at the camera server's own port.
        assertTrue(camera.get("baseUrl"), camera.get("baseUrl").matches("https://[0-9.]+:" + AppState.port.getValue()));
        assertEquals(CameraPrefs.token(app).current, camera.get("proxyToken"));
        assertEquals(TlsServerProvider.INSTANCE.getServerFactory(app).certFingerprint, camera.get("certFingerprint"));
        assertEquals("tls", AppState.registration.getValue().video);
        await("the bridge shown online", () -> AppDriver.shows(activity, text.connectedLabel));
        assertEquals("200", bridge.cameraGet(id, "/recordings")[0]);

        String before = CameraPrefs.token(app).current;
        bridge.rotate(id);
        // Moves virtual time 31 s ahead so scheduled rotation work on the main looper comes due.
        // The await then gives the network calls real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Rotation is complete when the bridge holds a new token, the camera has no pending next
        // token, and the camera's current token equals the bridge's.
        await("the rotated token in use", () -> !before.equals(bridge.camera(id).get("proxyToken"))
                && CameraPrefs.token(app).next == null
                && CameraPrefs.token(app).current.equals(bridge.camera(id).get("proxyToken")));
        assertEquals("200", bridge.cameraGet(id, "/status")[0]);
    }

    @Test
    public void aFullBridgeRefusesTheCameraWithItsReason() throws Exception {
        pairAndRecord(0);
        await("the refusal", () -> "camera_limit".equals(AppState.registration.getValue().video));
        Registration refused = AppState.registration.getValue();
        assertTrue(refused.paired && !refused.online);
        assertEquals(text.cameraLimit, CameraScreenKt.registrationError(refused, text).getFirst());
    }
}
