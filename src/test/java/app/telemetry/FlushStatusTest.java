package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.upload.EventBatch;
import ingest.IngestServer;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The answers of the ingest and what the flush and the v2 transport do with each. */
@RunWith(RobolectricTestRunner.class)
public class FlushStatusTest {
    private static final String BRAND = "telemetry.example";

    private static void queueOne(String id) {
        // Uses the wall clock, as pausedFor and the takeBatch calls here do.
        Telemetry.queue.writeEvent(BRAND, "{\"id\":\"" + id + "\"}", System.currentTimeMillis(), Severity.ERROR);
    }

    private static int queued() {
        return Telemetry.queue.listEventFiles().size();
    }

    /** Runs one flush on this thread, from an unpaused, enabled state. */
    private static void flush() {
        // An earlier step may leave a pause or remote-off set; clearing both makes each flush()
        // try to send.
        Telemetry.prefs.edit().remove("pauseUntil").remove("remoteOffUntil").commit();
        // Run directly, so the flush finishes on the test thread before the checks.
        new FlushTask(2).run();
    }

    private static long pausedFor() {
        // Negative when no pause is stored, since the default is 0.
        return Telemetry.prefs.getLong("pauseUntil", 0L) - System.currentTimeMillis();
    }

    @Test
    public void flushAndTransportFollowTheIngestsStatus() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Gives the active network internet capability, so the flush sees a connection.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Cancels any scheduled flush, so only the flushes run here touch the queue, and skips are
        // counted from zero.
        if (Telemetry.flushTask != null) Telemetry.flushTask.cancel(false);
        Telemetry.skippedCount = 0;

        // Port 0 takes a free port; start() returns it.
        IngestServer http = new IngestServer("127.0.0.1", 0, false);
        IngestServer https = new IngestServer("127.0.0.1", 0, true);
        // Kept so the finally block can restore the platform default for later tests.
        SSLSocketFactory platformTrust = HttpsURLConnection.getDefaultSSLSocketFactory();
        try {
            String httpUrl = "http://127.0.0.1:" + http.start() + "/telemetry/errors";
            String httpsUrl = "https://127.0.0.1:" + https.start() + "/telemetry/errors";
            // The device trusts the HTTPS ingest's certificate, as if its CA were installed.
            HttpsURLConnection.setDefaultSSLSocketFactory(https.clientContext().getSocketFactory());
            Telemetry.prefs.edit().putString("debugEndpoint", httpUrl).commit();

            // 2xx: the batch is deleted and the backoff index reset.
            queueOne("a1");
            queueOne("a2");
            flush();
            assertEquals(1, http.received().size());
            // Both queued events travel in one request.
            assertEquals(2, IngestServer.eventCount(http.received().get(0).body));
            assertEquals(0, queued());

            // 503, 408 and no answer (-1): put back and retried after 30 s, 2 min, 10 min.
            queueOne("b1");
            http.answer(503, null);
            flush();
            assertEquals(1, queued());
            assertEquals(1, Telemetry.skippedCount);
            long delay = Telemetry.flushTask.getDelay(java.util.concurrent.TimeUnit.MILLISECONDS);
            // The retry is 30 s away; the lower bound allows for time already elapsed.
            assertTrue(String.valueOf(delay), delay > 25_000 && delay <= 30_000);
            http.answer(408, null);
            flush();
            assertEquals(1, queued());
            assertEquals(2, Telemetry.skippedCount);
            // Nothing listens on port 1, so the send gets no answer (-1).
            Telemetry.prefs.edit().putString("debugEndpoint", "http://127.0.0.1:1/telemetry/errors").commit();
            flush();
            assertEquals(1, queued());
            // Each failed try counts one skip: 503, 408 and no answer make 3.
            assertEquals(3, Telemetry.skippedCount);
            Telemetry.prefs.edit().putString("debugEndpoint", httpUrl).commit();

            // 429 over HTTPS: put back and paused for Retry-After (clamped to at least 10 s).
            Telemetry.prefs.edit().putString("debugEndpoint", httpsUrl).commit();
            https.answer(429, 120L);
            flush();
            assertEquals(1, https.received().size());
            assertEquals(1, queued());
            // Retry-After of 120 s gives a pause of up to 120000 ms.
            assertTrue(String.valueOf(pausedFor()), pausedFor() > 110_000 && pausedFor() <= 120_000);
            // While paused a flush sends nothing and waits for the pause's end.
            new FlushTask(2).run();
            assertEquals(1, https.received().size());
            // The plain-HTTP sender reads only the status line, so a 429 there pauses 10 min.
            Telemetry.prefs.edit().putString("debugEndpoint", httpUrl).commit();
            // The 30 s Retry-After is ignored here; the pause is 600000 ms.
            http.answer(429, 30L);
            flush();
            assertTrue(String.valueOf(pausedFor()), pausedFor() > 590_000 && pausedFor() <= 600_000);

            // 410: the batch and the whole queue are wiped and sending stays off for 24 h.
            queueOne("c1");
            http.answer(410, null);
            flush();
            // 410 empties the whole queue directory, not just the sent batch.
            assertEquals(0, Telemetry.queue.dir.listFiles().length);
            assertFalse(Telemetry.isEnabled());
            long off = Telemetry.prefs.getLong("remoteOffUntil", 0L) - System.currentTimeMillis();
            // Off for up to 86400000 ms (24 h).
            assertTrue(off > 86_000_000L && off <= 86_400_000L);
            int sent = http.received().size();
            queueOne("c2");
            // Events still queue while off, but nothing is sent.
            new FlushTask(2).run();
            assertEquals(sent, http.received().size());

            // Another 4xx: the batch is dropped.
            http.answer(400, null);
            // flush() clears remoteOffUntil, so this send reaches the ingest.
            flush();
            assertEquals(0, queued());

            // The v2 transport during a test run: 2xx deletes, 429 and 5xx pause, another 4xx
            // hands the batch to the legacy path.
            Telemetry.sender.setTestRun(System.currentTimeMillis(), "run-0001");
            queueOne("d1");
            http.answer(200, null);
            EventBatch batch = Telemetry.queue.takeBatch(System.currentTimeMillis());
            TimedResult done = (TimedResult) Telemetry.sender.sendBatch(batch, httpUrl, System.currentTimeMillis());
            // On 2xx the result carries neither a batch nor a time, and the files are gone.
            assertNull(done.batch);
            assertNull(done.time);
            assertEquals(0, Telemetry.queue.dir.listFiles().length);
            queueOne("d2");
            http.answer(404, null);
            batch = Telemetry.queue.takeBatch(System.currentTimeMillis());
            TimedResult refused = (TimedResult) Telemetry.sender.sendBatch(batch, httpUrl, System.currentTimeMillis());
            // On 404 the same batch comes back with no time, for the legacy path to take.
            assertEquals(batch, refused.batch);
            assertNull(refused.time);
            http.answer(503, null);
            long now = System.currentTimeMillis();
            TimedResult backoff = (TimedResult) Telemetry.sender.sendBatch(batch, httpUrl, now);
            assertEquals(batch, backoff.batch);
            // On 503 the result holds a time after now, before which nothing is sent.
            assertTrue(backoff.time.longValue() > now);
            // Until then the transport does not send again.
            int before = http.received().size();
            Telemetry.sender.sendBatch(batch, httpUrl, now + 1);
            assertEquals(before, http.received().size());
            Telemetry.sender.setTestRun(System.currentTimeMillis(), null);
        } finally {
            // Trust is restored first, so it is reset even if stopping a server throws.
            HttpsURLConnection.setDefaultSSLSocketFactory(platformTrust);
            http.stop();
            https.stop();
        }
    }
}
