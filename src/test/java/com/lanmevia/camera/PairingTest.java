package com.lanmevia.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.bridge.pairing.PairingMessages;
import bridge.BridgeServer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        bridge = new BridgeServer("127.0.0.1", 0, "482915");
        port = bridge.start();
    }

    @After
    public void stopBridge() {
        bridge.stop();
    }

    private static View view(MainActivity activity, String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    /** Idles the main looper with short real sleeps (the probe and OkHttp run on other threads) until the condition holds, at most 10 s. */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void type(MainActivity activity, String tag, String text) {
        ((EditText) view(activity, tag)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        type(activity, "cam-pair-host", "127.0.0.1");
        type(activity, "cam-pair-port", String.valueOf(port));

        pairWith(activity, "000000");
        await("the wrong-PIN error", () -> view(activity, "cam-pair-error") != null);
        assertEquals(PairingMessages.ENGLISH.wrongPin, ((TextView) view(activity, "cam-pair-error")).getText().toString());

        pairWith(activity, bridge.pin());
        await("the permission screen", () -> view(activity, "permission-grant") != null);
        SharedPreferences prefs = app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE);
        assertEquals("127.0.0.1", prefs.getString("bridge_host", null));
        assertEquals(port, prefs.getInt("bridge_port", -1));
        assertEquals(64, prefs.getString("bridge_token", "").length());
        assertEquals(bridge.fingerprint(), prefs.getString("bridge_fingerprint", null));
        assertNotNull(view(activity, "permission-grant"));
    }
}
