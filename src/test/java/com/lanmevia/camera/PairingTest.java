package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static com.lanmevia.camera.AppDriver.start;
import static com.lanmevia.camera.AppDriver.type;
import static com.lanmevia.camera.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import app.bridge.pairing.PairingMessages;
import bridge.BridgeServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pairing the camera with the bridge replacement through the form: a wrong PIN first, then the right one. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BridgeServer bridge;
    private int port;

    @Before
    public void startBridge() throws Exception {
        // Port 0 lets start() bind any free port and return it; the bridge accepts only PIN
        // 482915.
        bridge = new BridgeServer("127.0.0.1", 0, "482915");
        port = bridge.start();
    }

    @After
    public void stopBridge() {
        bridge.stop();
    }

    private void pairWith(MainActivity activity, String pin) throws InterruptedException {
        type(activity, "cam-pair-pin", pin);
        view(activity, "cam-pair-action").performClick();
        await("the fingerprint to confirm", () -> view(activity, "cam-pair-fp-match") != null);
        assertTrue(((TextView) view(activity, "cam-pair-fp")).getText().toString().contains(bridge.fingerprint()));
        view(activity, "cam-pair-fp-match").performClick();
    }

    @Test
    public void wrongPinShowsTheErrorAndTheRightPinSavesTheBridge() throws Exception {
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "CAMERA").commit();
        MainActivity activity = start();
        type(activity, "cam-pair-host", "127.0.0.1");
        type(activity, "cam-pair-port", String.valueOf(port));

        // A wrong PIN still passes through the fingerprint confirmation first.
        pairWith(activity, "000000");
        await("the wrong-PIN error", () -> view(activity, "cam-pair-error") != null);
        assertEquals(PairingMessages.ENGLISH.wrongPin, ((TextView) view(activity, "cam-pair-error")).getText().toString());

        pairWith(activity, bridge.pin());
        await("the permission screen", () -> view(activity, "permission-grant") != null);
        SharedPreferences prefs = app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE);
        assertEquals("127.0.0.1", prefs.getString("bridge_host", null));
        assertEquals(port, prefs.getInt("bridge_port", -1));
        // The bridge's token is stored with a length of 64 characters.
        assertEquals(64, prefs.getString("bridge_token", "").length());
        // The saved fingerprint is the one the user confirmed on the form.
        assertEquals(bridge.fingerprint(), prefs.getString("bridge_fingerprint", null));
        assertNotNull(view(activity, "permission-grant"));
    }
}
