package com.lanmevia.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import app.clip.export.CameraCrashHandler;
import app.telemetry.Breadcrumb;
import app.telemetry.CrashReportHandler;
import app.telemetry.DebugCommandReceiver;
import app.telemetry.ErrorEventBuilder;
import app.telemetry.Severity;
import app.telemetry.Telemetry;
import ingest.IngestServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Telemetry through the app: start-up, a crash, a report, the queue's flush and the debug receiver. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    /**
     * Null in every test that does not call startIngest, so stopIngest has nothing to stop there.
     */
    private IngestServer ingest;

    @After
    public void stopIngest() {
        if (ingest != null) ingest.stop();
    }

    /**
     * An explicit intent reaches DebugCommandReceiver directly; a null key sends the command with
     * no extra.
     */
    static void send(String cmd, String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DebugCommandReceiver.class).putExtra("cmd", cmd);
        if (key != null) intent.putExtra(key, value);
        app.sendBroadcast(intent);
        // Robolectric delivers the broadcast on the main looper, so idling runs the receiver
        // before send returns and the assertions that follow see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A substring match over every message logged under this tag during the test, so earlier lines
     * also count.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AcmeTelemetry")) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    /** Gives the device an internet connection, as a phone on Wi-Fi has. */
    static void goOnline() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are set on the active network, the one the app's connectivity checks
        // read.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Starts the process again as Android does: the runtime's own handler (here one that records)
     * is the default before the Application's onCreate; the queue and prefs stay on disk.
     */
    static List<Throwable> restartProcess() {
        List<Throwable> platform = new ArrayList<>();
        // This handler is set before onCreate so the app's handlers chain onto it, as they would
        // onto the runtime's own.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> platform.add(error));
        // Cleared so that onCreate sets telemetry up again instead of finding it already
        // initialised.
        Telemetry.initialized = false;
        RuntimeEnvironment.getApplication().onCreate();
        return platform;
    }

    /** Starts the ingest replacement on a loopback port and points the app at it (debug build). */
    void startIngest() throws Exception {
        // Port 0 lets the system pick a free port; start returns the one bound.
        ingest = new IngestServer("127.0.0.1", 0, false);
        int port = ingest.start();
        // The endpoint goes to prefs, so it also holds after a restartProcess.
        send("endpoint", "url", "http://127.0.0.1:" + port + "/telemetry/errors");
    }

    /**
     * Polls every 20 ms for up to 10 s, for work done off the main looper that idling does not
     * wait for.
     */
    static void await(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    @Test
    public void startInitialisesTelemetryAndLogsNavigation() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Telemetry.initialized);
        assertSame(app, Telemetry.appContext);
        assertTrue(Telemetry.isEnabled());
        assertEquals("android:camera", Telemetry.info.app);
        // The crash handlers chain: the camera's restart handler, then telemetry's.
        CameraCrashHandler installed = (CameraCrashHandler) Thread.getDefaultUncaughtExceptionHandler();
        // The camera's handler is the default and keeps telemetry's as its previous one.
        assertTrue(installed.previousHandler instanceof CrashReportHandler);

        AppDriver.start();
        // Each crumb is read as "type message", the form the assertion below expects.
        List<String> crumbs = new ArrayList<>();
        for (Breadcrumb crumb : Telemetry.recentLogs) crumbs.add(crumb.type + " " + crumb.message);
        assertTrue(crumbs.toString(), crumbs.contains("nav activity MainActivity"));
    }

    @Test
    public void uncaughtExceptionReachesTheFingerprintThenThePreviousHandlers() throws Exception {
        // Restarted first so the chain ends at the recording handler.
        List<Throwable> platform = restartProcess();
        // Read before the crash so the test can show that no number was taken.
        int sequence = Telemetry.sequence;
        IllegalStateException crash = new IllegalStateException("boom");
        // A thread without its own handler hands the throw to the default handler, and the test
        // thread keeps running.
        Thread worker = new Thread(() -> {
            throw crash;
        }, "worker-7");
        worker.start();
        // The handlers run on the worker before it ends, so after join the platform list is
        // complete.
        worker.join();
        // Through the camera's handler and telemetry's, the crash reached the runtime's.
        assertEquals(1, platform.size());
        assertSame(crash, platform.get(0));
        // The crash event stopped at the fingerprint (the blank hex format, see README): no
        // sequence number taken, no limiter state committed, nothing queued.
        assertEquals(sequence, Telemetry.sequence);
        assertNull(Telemetry.prefs.getString("limiter", null));
        assertEquals(0, Telemetry.queue.listEventFiles().size());
        // Calling fingerprint directly shows the same failure the crash handler met.
        try {
            ErrorEventBuilder.fingerprint("android:camera", ErrorEventBuilder.sanitizeEvent(
                    new app.telemetry.CrashEvent("exception", "fatal", false, "uncaught", "E", "m", null, "main", null, 768)));
            fail("the blank hex format leaves no fingerprint");
        } catch (StringIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void reportCommandBuildsAnErrorEventUpToTheFingerprint() {
        send("report", "tag", "T1");
        // submitEvent threw at fingerprint() and the receiver logged it; the status line follows.
        assertTrue(logged("report failed: StringIndexOutOfBoundsException"));
        assertTrue(logged("status app=android:camera brand=telemetry.example"));
        assertEquals(0, Telemetry.queue.listEventFiles().size());
    }

    @Test
    public void queuedEventsSurviveARestartAndFlushToTheIngest() throws Exception {
        // Online first so the flush below has a network to send on.
        goOnline();
        // Started before the restart; the endpoint it sets stays in prefs through it.
        startIngest();
        // Two events already on disk in the queue's own format, written by the last run.
        Telemetry.queue.writeEvent("telemetry.example", "{\"id\":\"a1\",\"kind\":\"exception\"}", System.currentTimeMillis(), Severity.ERROR);
        Telemetry.queue.writeEvent("telemetry.example", "{\"id\":\"a2\",\"kind\":\"exception\"}", System.currentTimeMillis(), Severity.CRITICAL);
        restartProcess();
        // The restart neither drops the queued events nor sends them on its own.
        assertEquals(2, Telemetry.queue.listEventFiles().size());
        send("flush", null, null);
        // 200: the batch's files are deleted.
        await("the batch sent and deleted", () -> ingest.received().size() == 1 && Telemetry.queue.dir.listFiles().length == 0);
        IngestServer.Received batch = ingest.received().get(0);
        assertEquals("/telemetry/errors", batch.path);
        // Both queued events go out in a single batch.
        assertEquals(2, IngestServer.eventCount(batch.body));
        assertTrue(batch.body, batch.body.startsWith("{\"v\":1,\"sdk\":\"sampleco-android-et/1\""));
    }

    @Test
    public void debugReceiverCommands() throws Exception {
        // The debug commands below rely on a debug build.
        assertTrue(Telemetry.debug);
        send("brand", "domain", "ingest.example");
        assertEquals("ingest.example", Telemetry.getBrandDomain());
        send("endpoint", "url", "http://127.0.0.1:9/telemetry/errors");
        assertEquals("http://127.0.0.1:9/telemetry/errors", Telemetry.getEndpoint("ingest.example"));
        assertTrue(logged("endpoint=http://127.0.0.1:9/telemetry/errors"));

        // off wipes what is queued; on schedules a flush again.
        Telemetry.queue.writeEvent("ingest.example", "{\"id\":\"b1\"}", System.currentTimeMillis(), Severity.ERROR);
        send("off", null, null);
        assertFalse(Telemetry.isEnabled());
        // The wipe runs off the main looper, so the test waits for it.
        await("the wipe", () -> Telemetry.queue.listEventFiles().isEmpty());
        send("on", null, null);
        assertTrue(Telemetry.isEnabled());

        // reset clears the kill switch and the pause.
        Telemetry.prefs.edit().putLong("remoteOffUntil", Long.MAX_VALUE).putLong("pauseUntil", Long.MAX_VALUE).commit();
        assertFalse(Telemetry.isEnabled());
        send("reset", null, null);
        assertTrue(Telemetry.isEnabled());
        assertEquals(0L, Telemetry.prefs.getLong("pauseUntil", 0L));

        // A test run turns the v2 transport on, and attest without a run ends it.
        send("attest", "run", "run-0001");
        // The transport state is worked out for the given time.
        assertTrue(Telemetry.sender.transportState(System.currentTimeMillis()).v2);
        send("attest", null, null);
        assertFalse(Telemetry.sender.transportState(System.currentTimeMillis()).v2);

        // bugreport needs a resumed activity (none here; a new process has no earlier test's).
        app.telemetry.BugReporter.activityRef = null;
        send("bugreport", null, null);
        assertTrue(logged("bugreport: no resumed activity"));
    }
}
