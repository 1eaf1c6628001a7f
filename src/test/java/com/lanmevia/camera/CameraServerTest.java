package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import app.camera.AppState;
import app.camera.CameraRegistrar;
import app.camera.TlsServerProvider;
import app.camera.data.CameraPrefs;
import app.camera.data.InstallIdProvider;
import com.lanmevia.camera.camera.CameraForegroundService;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.HexFormat;
import java.util.concurrent.CompletableFuture;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The camera's HTTPS server as the recorder service runs it, called over loopback as the bridge does. */
@RunWith(RobolectricTestRunner.class)
public class CameraServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the prefs file the tests write into directly: segment_seconds and proxy_token_next.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE);
    private ServiceController<CameraForegroundService> service;
    private String token;
    /** SHA-256 of the certificate the server presented, upper-case hex. */
    private volatile String presented;

    @Before
    public void startService() throws Exception {
        AppState.enabled.setValue(true);
        AppState.recordingAllowed.setValue(true);
        // The segment length is stored before the service starts.
        prefs.edit().putInt("segment_seconds", 30).commit();
        service = Robolectric.buildService(CameraForegroundService.class).create().startCommand(0, 1);
        // Tests need both the server port and an active recording, which set the current segment.
        await("server and recording", () -> AppState.port.getValue() != null && Boolean.TRUE.equals(AppState.recording.getValue()));
        token = CameraPrefs.token(app).current;
    }

    @After
    public void stopService() {
        service.destroy();
        // Lets the shutdown work posted to the main looper run before the next test starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private HttpsURLConnection open(String method, String path, String proxyToken) throws Exception {
        // Accepts any chain and records the leaf's SHA-256. The identity check is the comparison
        // with the camera's own fingerprint, not a CA check.
        TrustManager recorder = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String auth) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String auth) {
                try {
                    // chain[0] is the server's own certificate. Its hash is upper-cased to match
                    // the comparison below.
                    presented = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("SHA-256").digest(chain[0].getEncoded()));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, new TrustManager[] {recorder}, null);
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://127.0.0.1:" + AppState.port.getValue() + path).openConnection();
        c.setSSLSocketFactory(tls.getSocketFactory());
        // Hostname checks are off; the fingerprint comparison stands in for them.
        c.setHostnameVerifier((host, session) -> true);
        c.setRequestMethod(method);
        if (proxyToken != null) {
            // The proxy token travels in x-proxy-token. Passing null sends no header.
            c.setRequestProperty("x-proxy-token", proxyToken);
        }
        return c;
    }

    /** Status code, body and Content-Range of one call. */
    private String[] call(String method, String path, String body, String proxyToken, String range) throws Exception {
        HttpsURLConnection c = open(method, path, proxyToken);
        if (range != null) {
            c.setRequestProperty("Range", range);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // For 4xx and 5xx, getInputStream throws, so the error stream is read instead. It can be
        // null when there is no body.
        try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
            if (in != null) {
                in.transferTo(out);
            }
        }
        return new String[] {String.valueOf(code), out.toString(StandardCharsets.UTF_8), c.getHeaderField("Content-Range")};
    }

    @Test
    public void theServerUsesTheCamerasCertificateAndOnlyItsProxyTokens() throws Exception {
        String[] status = call("GET", "/status", null, token, null);
        assertEquals("200", status[0]);
        assertTrue(status[1], status[1].contains("\"recording\":true") && status[1].contains("\"liveAvailable\":true"));
        assertEquals(TlsServerProvider.INSTANCE.getServerFactory(app).certFingerprint.toUpperCase(), presented);

        // A missing or unknown token gets 403.
        assertEquals("403", call("GET", "/status", null, null, null)[0]);
        assertEquals("403", call("GET", "/status", null, "0123456789abcdef0123456789abcdef", null)[0]);
        String next = "fedcba9876543210fedcba9876543210";
        // A token stored as proxy_token_next is accepted as well as the current one.
        prefs.edit().putString("proxy_token_next", next).commit();
        assertEquals("200", call("GET", "/config", null, next, null)[0]);
        // A known path with the wrong method gets 405; an unknown path gets 404.
        assertEquals("405", call("POST", "/status", "", token, null)[0]);
        assertEquals("404", call("GET", "/nothing", null, token, null)[0]);
    }

    @Test
    public void ownerProofConfirmsThisCameraAndTakesEachNonceOnce() throws Exception {
        String install = InstallIdProvider.getOrCreateInstallId(app.getNoBackupFilesDir());
        String proof = "{\"v\":1,\"nonce\":\"n-1\",\"cameraId\":\"" + CameraRegistrar.Companion.cameraId(app)
                + "\",\"deviceId\":\"" + install + "\",\"certFingerprint\":\""
                + TlsServerProvider.INSTANCE.getServerFactory(app).certFingerprint.toLowerCase() + "\"}";
        // The proof carries this camera's id, install id and lower-case fingerprint. It needs no
        // proxy token and is answered with the nonce and confirm true.
        assertEquals("{\"v\":1,\"nonce\":\"n-1\",\"confirm\":true}", call("POST", "/owner-proof", proof, null, null)[1]);
        // Replaying a nonce already used gets 400.
        assertEquals("400", call("POST", "/owner-proof", proof, null, null)[0]);
        // A fresh nonce with another deviceId is answered with confirm false, not an error status.
        assertTrue(call("POST", "/owner-proof", proof.replace("n-1", "n-2").replace(install, "other"), null, null)[1]
                .contains("\"confirm\":false"));
    }

    @Test
    public void configIsReadAndPatched() throws Exception {
        int revision = ((Number) AppState.settingsRevision.getValue()).intValue();
        // The name is stored trimmed. A successful patch raises settingsRevision by exactly one.
        String[] patched = call("POST", "/config", "{\"quality\":\"FHD\",\"segmentSeconds\":120,\"cameraName\":\" Porch \"}", token, null);
        assertEquals("200", patched[0]);
        assertTrue(patched[1], patched[1].contains("\"quality\":\"FHD\"") && patched[1].contains("\"segmentSeconds\":120"));
        assertEquals("FHD", CameraPrefs.quality(app).name());
        assertEquals(120, CameraPrefs.segmentSeconds(app).seconds);
        assertEquals("Porch", CameraPrefs.name(app));
        assertEquals(revision + 1, ((Number) AppState.settingsRevision.getValue()).intValue());

        // A body that is not JSON changes nothing and answers the current config.
        String[] unchanged = call("POST", "/config", "quality=SD", token, null);
        assertEquals("200", unchanged[0]);
        assertEquals(call("GET", "/config", null, token, null)[1], unchanged[1]);
        assertEquals("FHD", CameraPrefs.quality(app).name());
    }

    @Test
    public void recordingsAndSegmentsAreServedWithRanges() throws Exception {
        // The current segment's file name comes from segmentStartMs.
        String current = "seg_" + AppState.segmentStartMs.getValue() + ".mp4";
        String[] list = call("GET", "/recordings", null, token, null);
        assertTrue(list[1], list[1].contains("\"file\":\"" + current + "\"") && list[1].contains("\"recording\":true"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long size = new File(new File(app.getFilesDir(), "segments"), current).length();
        String[] part = call("GET", "/segment/" + current, null, token, "bytes=0-99");
        assertEquals("206", part[0]);
        assertEquals("bytes 0-99/" + size, part[2]);
        assertEquals("CXF1", part[1].substring(0, 4));
        String[] beyond = call("GET", "/segment/" + current, null, token, "bytes=" + (size + 10) + "-");
        assertEquals("416", beyond[0]);
        assertEquals("bytes */" + size, beyond[2]);
        // An encoded "../" in the name gets 403. A well-formed name with no file behind it gets
        // 404.
        assertEquals("403", call("GET", "/segment/..%2Fshared_prefs", null, token, null)[0]);
        assertEquals("404", call("GET", "/segment/seg_1.mp4", null, token, null)[0]);
    }

    @Test
    public void liveStreamsJpegFramesFromTheCamera() throws Exception {
        HttpsURLConnection c = open("GET", "/live", token);
        // The stream does not end, so it is read on another thread while await keeps idling the
        // main looper.
        CompletableFuture<byte[]> head = CompletableFuture.supplyAsync(() -> {
            try {
                assertEquals(200, c.getResponseCode());
                assertTrue(c.getContentType().startsWith("multipart/x-mixed-replace"));
                // 200 bytes cover the part headers and the first bytes of the JPEG.
                return c.getInputStream().readNBytes(200);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        await("a live frame", head::isDone);
        String part = new String(head.get(), StandardCharsets.ISO_8859_1);
        assertTrue(part, part.startsWith("--frame\r\nContent-Type: image/jpeg\r\n"));
        // The part body starts after the first blank line; +4 skips CRLF CRLF.
        int body = part.indexOf("\r\n\r\n") + 4;
        assertEquals(0xFF, head.get()[body] & 0xFF);
        assertEquals(0xD8, head.get()[body + 1] & 0xFF);
        // Disconnecting ends the open-ended stream.
        c.disconnect();
    }

    @Test
    public void restartStartsAFreshSegmentAndClipsAreQueued() throws Exception {
        Object before = AppState.segmentStartMs.getValue();
        assertEquals("{\"ok\":true}", call("POST", "/restart", "", token, null)[1]);
        await("a fresh session", () -> AppState.segmentStartMs.getValue() != null && !AppState.segmentStartMs.getValue().equals(before));
        assertEquals(1, service.get().getRestartCount());

        long now = System.currentTimeMillis();
        String clip = "{\"eventId\":\"door-1\",\"fromMs\":" + (now - 5000) + ",\"toMs\":" + now + ",\"upload\":{\"url\":\"http://127.0.0.1:9/clip\",\"headers\":{}}}";
        assertEquals("{\"ok\":true,\"status\":\"queued\"}", call("POST", "/clip", clip, token, null)[1]);
        // The same eventId a second time is reported as duplicate and not queued again.
        assertEquals("{\"ok\":true,\"status\":\"duplicate\"}", call("POST", "/clip", clip, token, null)[1]);
        // An eventId containing a space gets 400.
        assertEquals("400", call("POST", "/clip", clip.replace("door-1", "door 1"), token, null)[0]);
        // door-1 plus door-2 to door-24 makes 24 queued jobs. door-25 then gets 429, and the queue
        // stays at 24.
        for (int i = 2; i <= 24; i++) {
            call("POST", "/clip", clip.replace("door-1", "door-" + i), token, null);
        }
        assertEquals("429", call("POST", "/clip", clip.replace("door-1", "door-25"), token, null)[0]);
        assertEquals(24, service.get().clipQueue.jobs.size());
    }
}
