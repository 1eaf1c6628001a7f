package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import app.camera.AppState;
import app.camera.CameraHelpersKt;
import app.camera.ClipProcessor;
import app.camera.JobQueue;
import app.camera.JobState;
import app.camera.ProtectedWindow;
import app.camera.ProtectedWindowStore;
import app.camera.UploadJob;
import app.camera.data.CameraPrefs;
import com.lanmevia.camera.camera.CameraForegroundService;
import com.lanmevia.camera.host.CameraFileExtractorShadow;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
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

/**
 * Clips: cut from the recorded segments (the camera stand-in's frame files, read through the
 * device's MediaExtractor) and uploaded to the URL the bridge gave, with retries and pruning.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipTest {
    /**
     * Bytes per frame record. Each record is "CXF1", an int frame index at offset 4, a long time
     * in ms at offset 8, then RECORD - 16 payload bytes.
     */
    private static final int RECORD = CameraFileExtractorShadow.RECORD_BYTES;
    private final Application app = RuntimeEnvironment.getApplication();
    private final File segmentsDir = new File(app.getFilesDir(), "segments");
    private final File clipsDir = new File(app.getFilesDir(), "clips");
    private ServiceController<CameraForegroundService> service;
    private HttpServer receiver;
    /** Bodies the receiver got, and for each whether the clip file then held the same bytes. */
    private final List<byte[]> uploads = new CopyOnWriteArrayList<>();
    private final List<Boolean> clipFileMatched = new CopyOnWriteArrayList<>();
    private final List<String> uploadKeys = new CopyOnWriteArrayList<>();

    /** Starts the upload receiver: PUT /ok/<id> answers 200, PUT /busy/<id> 503. */
    @Before
    public void startReceiver() throws Exception {
        // Port 0 takes any free port; url() reads the bound port back.
        receiver = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        receiver.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            // The clip file is named after the last path segment, so PUT /ok/door-7 is compared
            // with clips/door-7.mp4.
            File clip = new File(clipsDir, path.substring(path.lastIndexOf('/') + 1) + ".mp4");
            uploads.add(body);
            // This is read before the response is sent, while the processor still holds the clip
            // file; a finished job deletes it.
            clipFileMatched.add(clip.isFile() && Arrays.equals(Files.readAllBytes(clip.toPath()), body));
            uploadKeys.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " " + exchange.getRequestHeaders().getFirst("x-key"));
            // -1 means no response body.
            exchange.sendResponseHeaders(path.startsWith("/ok/") ? 200 : 503, -1);
            exchange.close();
        });
        receiver.start();
    }

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
            // Lets the work that destroy posts to the main looper run before the next test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        receiver.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + receiver.getAddress().getPort() + path;
    }

    /**
     * Lets real time pass until the condition holds, idling the main looper by the time gone by:
     * the device's wall clock (System.currentTimeMillis) is the real one and its elapsed clock
     * the looper's, so they must advance together.
     */
    private static void live(String what, long maxMs, BooleanSupplier done) throws InterruptedException {
        long last = System.currentTimeMillis();
        long end = last + maxMs;
        while (!done.getAsBoolean()) {
            // The deadline is checked in wall time before each sleep, so a condition already true
            // never waits.
            if (last > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            // Advances the looper by exactly the real time that passed, keeping both device clocks
            // in step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** The segment files, oldest first. */
    private List<File> segments() {
        File[] files = segmentsDir.listFiles((dir, name) -> name.startsWith("seg_"));
        // Sorted by the start time in the name, not by the name's text.
        Arrays.sort(files, (a, b) -> Long.compare(start(a), start(b)));
        return Arrays.asList(files);
    }

    private static long start(File segment) {
        // "seg_<ms>.mp4" minus its four-character prefix and suffix: "seg_1000.mp4" gives 1000.
        return Long.parseLong(segment.getName().substring(4, segment.getName().length() - 4));
    }

    /**
     * Each frame record's time in the recording: its segment's start (the name) plus its elapsed
     * time since the segment's first frame, as a player of the segment shows it.
     */
    private static long[] frameTimes(File segment) throws Exception {
        ByteBuffer records = ByteBuffer.wrap(Files.readAllBytes(segment.toPath()));
        long[] times = new long[records.capacity() / RECORD];
        for (int i = 0; i < times.length; i++) {
            // Times are relative to the first record's time. With a start of 1000 and record times
            // 5000 and 5033, this gives 1000 and 1033.
            times[i] = start(segment) + records.getLong(i * RECORD + 8) - records.getLong(8);
        }
        return times;
    }

    /** POST /clip to the camera's own server over TLS, as the bridge sends it. */
    private String postClip(String body) throws Exception {
        TrustManager any = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String auth) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String auth) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, new TrustManager[] {any}, null);
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://127.0.0.1:" + AppState.port.getValue() + "/clip").openConnection();
        c.setSSLSocketFactory(tls.getSocketFactory());
        c.setHostnameVerifier((host, session) -> true);
        c.setRequestMethod("POST");
        // The server checks this header against the token CameraPrefs currently holds.
        c.setRequestProperty("x-proxy-token", CameraPrefs.token(app).current);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on a 4xx or 5xx status, so a refusal fails the test rather than
        // returning its body.
        return c.getResponseCode() + " " + new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void aClipAskedForOverTheServerIsCutFromTheSegmentsAndUploaded() throws Exception {
        AppState.enabled.setValue(true);
        AppState.recordingAllowed.setValue(true);
        // 30 s segments, so a second segment starts within the 40 s wait below.
        app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE).edit().putInt("segment_seconds", 30).commit();
        service = Robolectric.buildService(CameraForegroundService.class).create().startCommand(0, 1);
        await("server and recording", () -> AppState.port.getValue() != null && Boolean.TRUE.equals(AppState.recording.getValue()));
        // More than 40 records are needed so that second[30] exists.
        live("a second segment with a second of frames", 40_000, () -> segments().size() == 2 && segments().get(1).length() > 40 * RECORD);

        // From the 600th frame of the first segment to just after the 30th of the second.
        long[] first = frameTimes(segments().get(0));
        long[] second = frameTimes(segments().get(1));
        long fromMs = first[600];
        // The range is half-open, so the +1 keeps frame 30 of the second segment in the clip.
        long toMs = second[30] + 1;
        String request = "{\"eventId\":\"door-7\",\"fromMs\":" + fromMs + ",\"toMs\":" + toMs
                + ",\"upload\":{\"url\":\"" + url("/ok/door-7") + "\",\"headers\":{\"x-key\":\"k1\"}}}";
        assertEquals("200 {\"ok\":true,\"status\":\"queued\"}", postClip(request));
        // A queued clip protects its window at once.
        assertTrue(service.get().clipProtection.windows.containsKey("door-7"));

        // The processor looks every 15 s and cuts once the window ended 10 s ago.
        live("the clip uploaded", 40_000, () -> service.get().clipQueue.jobs.get("door-7").state == JobState.DONE);
        assertEquals(1, uploads.size());
        assertEquals("PUT video/mp4 k1", uploadKeys.get(0));
        assertTrue("the upload is clips/door-7.mp4 as cut", clipFileMatched.get(0));

        // Expected: every frame record whose time is in [fromMs, toMs), each within its own
        // segment's span (up to the next segment's start).
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        List<File> segments = segments();
        for (int s = 0; s < segments.size(); s++) {
            byte[] bytes = Files.readAllBytes(segments.get(s).toPath());
            long[] times = frameTimes(segments.get(s));
            // A frame counts only before the next segment starts; the last segment has no bound.
            long next = s + 1 < segments.size() ? start(segments.get(s + 1)) : Long.MAX_VALUE;
            for (int i = 0; i < times.length; i++) {
                if (times[i] >= fromMs && times[i] < toMs && times[i] < next) {
                    expected.write(bytes, i * RECORD, RECORD);
                }
            }
        }
        byte[] clip = uploads.get(0);
        // Frames 600 to the end of the first segment plus frames 0 to 30 of the second. With 900
        // records in the first, that is 300 + 31 = 331.
        assertEquals(first.length - 600 + 31, clip.length / RECORD);
        assertArrayEquals(expected.toByteArray(), clip);
        // The int at offset 4 is the frame's index within its own segment.
        assertEquals(600, ByteBuffer.wrap(clip).getInt(4));
        assertEquals(30, ByteBuffer.wrap(clip).getInt(clip.length - RECORD + 4));

        // Done: the clip file and the window's protection are let go.
        assertFalse(new File(clipsDir, "door-7.mp4").exists());
        assertFalse(service.get().clipProtection.windows.containsKey("door-7"));
        assertNull(service.get().clipQueue.jobs.get("door-7").error);
    }

    @Test
    public void aRefusedUploadIsRetriedWithBackoffUntilFailedAndFinishedJobsArePrunedAfterAWeek() throws Exception {
        // A hand-made segment of ten frames 33 ms apart, recorded a minute ago.
        long segStart = System.currentTimeMillis() - 60_000;
        ByteBuffer frames = ByteBuffer.allocate(10 * RECORD);
        for (int i = 0; i < 10; i++) {
            // The first record's time (5000) is subtracted, so frame i sits at segStart + 33·i ms.
            frames.put("CXF1".getBytes(StandardCharsets.US_ASCII)).putInt(i).putLong(5_000 + 33L * i);
            for (int p = 0; p < RECORD - 16; p++) {
                // The payload differs per frame, so a wrong slice fails the byte comparison.
                frames.put((byte) (i * 31 + p));
            }
        }
        segmentsDir.mkdirs();
        Files.write(new File(segmentsDir, "seg_" + segStart + ".mp4").toPath(), frames.array());
        JobQueue queue = new JobQueue(clipsDir);
        ProtectedWindowStore protection = new ProtectedWindowStore(clipsDir);
        ClipProcessor processor = new ClipProcessor(segmentsDir, clipsDir, queue, protection, () -> 30_000L);
        long now = System.currentTimeMillis();
        // The window starts between frames 1 (33 ms) and 2 (66 ms) and ends after frame 6 (198 ms).
        queue.jobs.put("gate", new UploadJob("gate", segStart + 50, segStart + 200, url("/busy/gate"), new HashMap<>(), JobState.PENDING, 0, 0L, now, null));
        protection.windows.put("gate", new ProtectedWindow("gate", segStart + 50, segStart + 200, now + 86_400_000L));

        // The eighth refused attempt is the last; the job then turns FAILED.
        for (int attempt = 1; attempt <= 8; attempt++) {
            long before = System.currentTimeMillis();
            processor.processDueClips();
            long after = System.currentTimeMillis();
            assertEquals(attempt, uploads.size());
            UploadJob job = queue.jobs.get("gate");
            assertEquals(attempt, job.attempts);
            assertEquals("HTTP 503", job.error);
            if (attempt == 8) {
                assertEquals(JobState.FAILED, job.state);
                break;
            }
            assertEquals(JobState.PENDING, job.state);
            // The delay table index is capped at 4, so attempts 5 to 7 all wait the fifth delay.
            long backoff = CameraHelpersKt.backoffDelaysMs[Math.min(attempt - 1, 4)];
            // The processor reads the clock somewhere between before and after, so nextAttemptMs
            // must lie within that span plus the delay.
            assertTrue(job.nextAttemptMs >= before + backoff && job.nextAttemptMs <= after + backoff);
            // Not due yet: nothing is sent. Then the backoff passes.
            processor.processDueClips();
            assertEquals(attempt, uploads.size());
            // Sets the next attempt time to 0 so the next call finds the job due; attempts and
            // error carry over.
            queue.jobs.put("gate", UploadJob.copy(job, job.state, job.attempts, 0L, job.error, 0));
        }
        // Every attempt sent the same clip, cut once: the frame on screen at the window's start
        // (frame 1) through frame 6.
        for (byte[] body : uploads) {
            assertArrayEquals(Arrays.copyOfRange(frames.array(), RECORD, 7 * RECORD), body);
        }
        // A failed job also releases its clip file and window protection.
        assertFalse(new File(clipsDir, "gate.mp4").exists());
        assertFalse(protection.windows.containsKey("gate"));

        // Finished jobs go a week after they were made, at the next successful upload; pending
        // jobs stay whatever their age.
        long day = 86_400_000L;
        // A week and a minute old, and finished: pruned.
        queue.jobs.put("old-failed", new UploadJob("old-failed", 1L, 2L, url("/ok/x"), new HashMap<>(), JobState.FAILED, 8, 0L, now - 7 * day - 60_000, "HTTP 503"));
        // Six days old: kept.
        queue.jobs.put("six-days-done", new UploadJob("six-days-done", 1L, 2L, url("/ok/x"), new HashMap<>(), JobState.DONE, 1, 0L, now - 6 * day, null));
        // Pending jobs stay even at 30 days old.
        queue.jobs.put("old-pending", new UploadJob("old-pending", now, now + 3_600_000L, url("/ok/x"), new HashMap<>(), JobState.PENDING, 0, 0L, now - 30 * day, null));
        // Frames 0 to 3 (0, 33, 66, 99 ms) fall before the 100 ms end, so four records.
        queue.jobs.put("porch", new UploadJob("porch", segStart, segStart + 100, url("/ok/porch"), Map.of("x-key", "k2"), JobState.PENDING, 0, 0L, now, null));
        processor.processDueClips();
        assertEquals(JobState.DONE, queue.jobs.get("porch").state);
        // Index 8 follows the eight attempts for gate.
        assertEquals("PUT video/mp4 k2", uploadKeys.get(8));
        assertArrayEquals(Arrays.copyOfRange(frames.array(), 0, 4 * RECORD), uploads.get(8));
        List<String> kept = Arrays.asList("gate", "six-days-done", "old-pending", "porch");
        // The order checked is the insertion order with old-failed taken out.
        assertEquals(kept, new ArrayList<>(queue.jobs.keySet()));
        // A fresh JobQueue reads from clipsDir, so the pruning must also have been saved there.
        assertEquals(kept, new ArrayList<>(new JobQueue(clipsDir).jobs.keySet()));
    }
}
