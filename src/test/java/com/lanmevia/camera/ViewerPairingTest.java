package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static com.lanmevia.camera.AppDriver.start;
import static com.lanmevia.camera.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import app.pairing.PairingHolder;
import bridge.BridgeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A viewer pairs through the form, keeps the pair over a restart, and meets a changed bridge certificate. */
@RunWith(RobolectricTestRunner.class)
public class ViewerPairingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BridgeServer bridge;

    /**
     * Runs after every test, passed or failed, so the next test can open its own bridge.
     */
    @After
    public void stopBridge() {
        bridge.stop();
        PairingHolder.pendingChange.k(null);
    }

    private static View dialogView(String tag) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void viewerPairsKeepsThePairAndOffersRepairWhenTheCertificateChanges() throws Exception {
        // Port 0 lets the system pick a free port. start() returns the bound port, and the
        // restarted bridge below reuses it.
        bridge = new BridgeServer("127.0.0.1", 0, "482915");
        int port = bridge.start();
        // Written before the first start so the app opens in viewer mode and not on the mode
        // screen.
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "VIEWER").commit();
        MainActivity first = start();
        AppDriver.pairThroughForm(first, port, bridge.pin());
        await("the form to close", () -> view(first, "cam-pair-host") == null);
        SharedPreferences prefs = app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE);
        assertEquals(port, prefs.getInt("bridge_port", -1));
        assertEquals(bridge.fingerprint(), prefs.getString("bridge_fingerprint", null));

        MainActivity second = start();
        // A second start with the stored pair shows neither the pairing form nor the mode screen.
        assertNull(view(second, "cam-pair-host"));
        assertNull(view(second, "mode-screen"));

        // The bridge comes back on the same port with a new self-signed certificate.
        bridge.stop();
        // Same host, port and PIN, so only the fingerprint differs from the stored one.
        bridge = new BridgeServer("127.0.0.1", port, "482915");
        bridge.start();
        MainActivity.getViewModel(second).refresh();
        await("the certificate-changed dialog", () -> dialogView("cam-pair-cert-changed") != null);
        dialogView("cam-pair-repair").performClick();
        await("the repair form", () -> view(second, "cam-pair-host") != null);
        // The repair form comes prefilled with the stored host and port.
        assertEquals("127.0.0.1", ((TextView) view(second, "cam-pair-host")).getText().toString());
        assertEquals(String.valueOf(port), ((TextView) view(second, "cam-pair-port")).getText().toString());
        // Choosing repair also closes the dialog.
        assertTrue(dialogView("cam-pair-cert-changed") == null);
    }
}
