package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static com.lanmevia.camera.AppDriver.start;
import static com.lanmevia.camera.AppDriver.type;
import static com.lanmevia.camera.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import app.bridge.pairing.PairingMessages;
import bridge.BridgeServer;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pairing form's error paths: too many attempts, a bridge that does not answer, and a bridge without TLS. */
@RunWith(RobolectricTestRunner.class)
public class PairingErrorsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String errorText(MainActivity activity) {
        View error = view(activity, "cam-pair-error");
        // Null while the form shows no error.
        return error == null ? null : ((TextView) error).getText().toString();
    }

    private MainActivity openForm(int port) {
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "CAMERA").commit();
        MainActivity activity = start();
        type(activity, "cam-pair-host", "127.0.0.1");
        type(activity, "cam-pair-port", String.valueOf(port));
        // Not the PIN the bridge in the first test was given.
        type(activity, "cam-pair-pin", "000000");
        return activity;
    }

    /** Clicks the pair action and waits until the form shows the expected error text. */
    private static void expectError(MainActivity activity, String expected) throws InterruptedException {
        view(activity, "cam-pair-action").performClick();
        // On a timeout, assertEquals reports the expected and actual text instead of a bare
        // timeout.
        try {
            await("the error text", () -> expected.equals(errorText(activity)));
        } catch (AssertionError e) {
            assertEquals(expected, errorText(activity));
        }
    }

    @Test
    public void fiveWrongPinsThenTooManyAttempts() throws Exception {
        BridgeServer bridge = new BridgeServer("127.0.0.1", 0, "482915");
        try {
            MainActivity activity = openForm(bridge.start());
            // The first five attempts get the wrong-PIN text; the sixth gets the too-many-attempts
            // text.
            for (int attempt = 1; attempt <= 6; attempt++) {
                view(activity, "cam-pair-action").performClick();
                // The probe clears the previous error, then asks to confirm the presented fingerprint.
                await("the fingerprint to confirm", () -> view(activity, "cam-pair-error") == null && view(activity, "cam-pair-fp-match") != null);
                // Every attempt presents the bridge's fingerprint and needs confirming before the
                // PIN is sent.
                assertTrue(((TextView) view(activity, "cam-pair-fp")).getText().toString().contains(bridge.fingerprint()));
                view(activity, "cam-pair-fp-match").performClick();
                await("the error after attempt " + attempt, () -> view(activity, "cam-pair-error") != null);
                assertEquals("attempt " + attempt,
                        attempt <= 5 ? PairingMessages.ENGLISH.wrongPin : PairingMessages.ENGLISH.tooManyAttempts,
                        errorText(activity));
            }
        } finally {
            bridge.stop();
        }
    }

    @Test
    public void unreachableAndOldBridgeShowTheirTexts() throws Exception {
        int closedPort;
        // Binding and then closing gives a port known to have nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        MainActivity activity = openForm(closedPort);
        expectError(activity, PairingMessages.ENGLISH.bridgeUnreachable);
        // A bridge that cannot be reached never gets as far as the fingerprint step.
        assertNull("no fingerprint step", view(activity, "cam-pair-fp-match"));

        // A plain-HTTP bridge: the TLS handshake fails, GET / answers "HTTP/", so the probe reports OLD_BRIDGE.
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", exchange -> {
            byte[] body = "bridge".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        plain.start();
        try {
            // The same form is reused; only the port changes.
            type(activity, "cam-pair-port", String.valueOf(plain.getAddress().getPort()));
            expectError(activity, PairingMessages.ENGLISH.tlsUnsupported);
            assertNull("no fingerprint step", view(activity, "cam-pair-fp-match"));
        } finally {
            plain.stop(0);
        }
    }
}
