package com.lanmevia.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import app.telemetry.BugInput;
import app.telemetry.BugReportTask;
import app.telemetry.BugReporter;
import app.telemetry.BugStep;
import app.telemetry.EnqueueResult;
import app.telemetry.Telemetry;
import app.telemetry.TouchGestureCallback;
import app.telemetry.ViewNode;
import app.telemetry.WindowInfo;
import com.lanmevia.telemetry.BugReportActivity;
import ingest.IngestServer;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Bug reports through the app: shake and three-finger hold, the report screen, sending, uploads. */
@RunWith(RobolectricTestRunner.class)
public class BugReportTest {
    private IngestServer ingest;

    /** The device has an accelerometer, as a phone does. */
    @Before
    public void accelerometer() {
        // A new test is a new process: the reporter's static state starts clear.
        BugReporter.shakeRegistered = false;
        BugReporter.shakeCount = 0;
        BugReporter.capturing = false;
        BugReporter.pendingReport = null;
        // AppDriver.shake() looks up the default accelerometer, so one must be registered here.
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @After
    public void stopIngest() {
        // Only the upload test starts an ingest server.
        if (ingest != null) ingest.stop();
    }

    /** Waits for the capture (screenshot written on the bug executor) to start the report screen, then opens it. */
    static BugReportActivity awaitReportScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        // getNextStartedActivity consumes each intent, so it cannot be read a second time.
        AppDriver.await("the report screen", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BugReportActivity.class.getName(), started[0].getComponent().getClassName());
        // Robolectric does not launch activities from started intents, so the screen is built here
        // from that intent.
        BugReportActivity screen = Robolectric.buildActivity(BugReportActivity.class, started[0]).setup().get();
        AppDriver.settle();
        return screen;
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void shakeOpensTheReportScreen() throws Exception {
        MainActivity main = AppDriver.start();
        assertTrue(BugReporter.enabled);
        assertTrue(BugReporter.shakeRegistered);
        assertTrue(main.getWindow().getCallback() instanceof TouchGestureCallback);
        // A password field with typed text on screen.
        EditText password = new EditText(main);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setText("hunter2");
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(password);
        AppDriver.settle();
        AppDriver.shake();
        BugReportActivity screen = awaitReportScreen();
        // The captured view tree marks the field as a password and keeps none of its text.
        ViewNode field = passwordNode(((WindowInfo) screen.reportData.windows.get(0)).root);
        assertNotNull(field);
        assertNull(field.value);
        assertSame(BugReporter.pendingReport, screen.reportData);
        // The screenshot is the window's copy, written as a JPEG.
        byte[] jpeg = java.nio.file.Files.readAllBytes(screen.reportData.shot.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        assertTrue(screen.screenshotBox.isEnabled());
        assertEquals("Report a problem", ((TextView) find(screen, "Report a problem")).getText().toString());
    }

    @Test
    public void threeFingerHoldOpensTheReportOnTheViewUnderTheFingersAndStepsAreRecorded() throws Exception {
        MainActivity main = AppDriver.start();
        Button button = firstButton(main.getWindow().getDecorView());
        assertNotNull(button);
        // A back press is a step.
        main.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.holdThreeFingers(main, button);
        BugReportActivity screen = awaitReportScreen();
        assertNotNull(screen.sessionInfo);
        TextView recognised = (TextView) findStarting(screen, "Recognised as: ");
        assertNotNull(recognised);
        // The recognised-view line must name the button that was under the fingers.
        assertTrue(recognised.getText().toString(), recognised.getText().toString().contains(button.getText()));
        List<String> steps = new ArrayList<>();
        // Each step is compared as its type and message joined by one space.
        for (BugStep step : screen.reportData.steps) steps.add(step.type + " " + step.msg);
        assertTrue(steps.toString(), steps.contains("nav activity MainActivity"));
        assertTrue(steps.toString(), steps.contains("key key BACK"));
    }

    @Test
    public void theScreensControlsActAndAnEmptyDescriptionIsRefused() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.holdThreeFingers(main, firstButton(main.getWindow().getDecorView()));
        BugReportActivity screen = awaitReportScreen();
        // The user id status: none here.
        assertEquals("Sent without a user id", screen.statusView.getText().toString());
        // Send with no description: refused on the field, nothing sent.
        screen.submitButton.performClick();
        // An empty description puts an error on the field, leaves Send enabled and writes no
        // bugRate entry.
        assertEquals(text(2131689515), String.valueOf(screen.descriptionInput.getError()));
        assertFalse(screen.submitted);
        assertTrue(screen.submitButton.isEnabled());
        assertNull(Telemetry.prefs.getString("bugRate", null));
        // The idea choice, the screenshot box dims the preview, the steps list shows and hides.
        find(screen, "I have an idea").performClick();
        assertTrue(screen.ideaRadio.isChecked());
        View toggle = find(screen, "Show steps");
        toggle.performClick();
        assertEquals("Hide steps", ((TextView) toggle).getText().toString());
        toggle.performClick();
        assertEquals("Show steps", ((TextView) toggle).getText().toString());
        // "Not this" forgets the recognised view.
        find(screen, "Not this").performClick();
        assertNull(screen.sessionInfo);
        // The shake toggle writes the pref and unregisters the shake listener.
        CheckBox shakeBox = (CheckBox) find(screen, "Shake the phone to report a problem");
        assertTrue(shakeBox.isChecked());
        shakeBox.performClick();
        AppDriver.idle();
        // The default is true, so only a stored false passes.
        assertFalse(Telemetry.prefs.getBoolean("shake", true));
        // Discard deletes the screenshot and closes the screen.
        find(screen, "Discard").performClick();
        assertTrue(screen.isFinishing());
        assertNull(BugReporter.pendingReport);
    }

    @Test
    public void sendCountsTheRateThenStopsAtTheBlankFingerprintAndABurstIsRefused() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.holdThreeFingers(main, firstButton(main.getWindow().getDecorView()));
        BugReportActivity screen = awaitReportScreen();
        screen.descriptionInput.setText("The button does nothing");
        screen.submitButton.performClick();
        // submitted is set and Send is disabled at the click, before any result arrives.
        assertTrue(screen.submitted);
        assertFalse(screen.submitButton.isEnabled());
        AppDriver.await("the result toast", () -> ShadowToast.getLatestToast() != null);
        // The rate limit counted the report, then the fingerprint threw: send fails as OFF.
        assertEquals(text(2131689516), ShadowToast.getTextOfLatestToast());
        // bugRate holds comma-separated entries; one send leaves exactly one.
        assertEquals(1, Telemetry.prefs.getString("bugRate", "").split(",").length);
        assertTrue(screen.isFinishing());
        // The failed send leaves no event in the queue.
        assertEquals(0, Telemetry.queue.listEventFiles().size());

        // A burst: four more are counted, the sixth in the hour is refused and Send comes back.
        for (int i = 0; i < 4; i++) {
            try {
                // Each call is counted before it throws, as the first send was. That makes 1 + 4 =
                // 5 counted, so the call below is the sixth.
                BugReporter.send(null, "again", false, null, null, false, false, false, false, null, null);
            } catch (StringIndexOutOfBoundsException expected) {
                // The blank hex format, as above.
            }
        }
        assertEquals(EnqueueResult.LIMIT, BugReporter.send(null, "again", false, null, null, false, false, false, false, null, null));
        ShadowToast.reset();
        AppDriver.holdThreeFingers(main, firstButton(main.getWindow().getDecorView()));
        BugReportActivity second = awaitReportScreen();
        second.descriptionInput.setText("Still broken");
        second.submitButton.performClick();
        AppDriver.await("the result toast", () -> ShadowToast.getLatestToast() != null);
        // The limit shows its own toast and leaves the screen open with Send enabled, unlike the
        // failed send above.
        assertEquals(text(2131689513), ShadowToast.getTextOfLatestToast());
        assertFalse(second.submitted);
        assertTrue(second.submitButton.isEnabled());
        assertFalse(second.isFinishing());
    }

    @Test
    public void aReportDirectoryIsUploadedToTheIngestWith409Retried() throws Exception {
        AppDriver.start();
        // Port 0 picks a free port, which start() returns.
        ingest = new IngestServer("127.0.0.1", 0, false);
        int port = ingest.start();
        TelemetryTest.send("endpoint", "url", "http://127.0.0.1:" + port + "/telemetry/errors");
        // What send hands BugReportTask past the fingerprint: the report's files and its queued event.
        LinkedHashMap<String, byte[]> files = new LinkedHashMap<>();
        files.put("shot", new byte[] {1, 2, 3});
        files.put("state", new byte[] {4, 5});
        // 32 characters, all from the URL-safe base64 alphabet.
        String uploadKey = "0123456789abcdefghijABCDEFGHIJ_-";
        BugInput input = new BugInput("r1", "text", null, null, null, null, null, null, true, true, uploadKey);
        // run() is called on the test thread, so the report directory exists when it returns.
        new BugReportTask(true, input, "telemetry.example", files, System.currentTimeMillis(), "{\"id\":\"e1\"}").run();
        File dir = new File(Telemetry.fallbackSender.reportDir, "r1");
        assertTrue(new File(dir, "meta.json").isFile());
        // Empty the event queue (the event has no event id the queue can send), so the uploads run.
        for (File event : Telemetry.queue.listEventFiles()) event.delete();
        TelemetryTest.goOnline();
        // The first PUT is answered with 409. Both parts must still arrive once the ingest answers
        // 200.
        ingest.answer(409, null);
        TelemetryTest.send("flush", null, null);
        TelemetryTest.await("a first PUT", () -> !ingest.received().isEmpty());
        ingest.answer(200, null);
        TelemetryTest.await("both parts", () -> ingest.bugReportParts().size() == 2);
        Map<String, String> parts = ingest.bugReportParts();
        // Parts arrive as base64 of the bytes: {1,2,3} is "AQID" and {4,5} is "BAU=".
        assertEquals("AQID", parts.get("r1/shot"));
        assertEquals("BAU=", parts.get("r1/state"));
        assertEquals(409, ingest.received().get(0).answeredWith);
        // The directory goes only after both parts are accepted.
        TelemetryTest.await("the report directory removed", () -> !dir.exists());
    }

    /**
     * Depth-first search; returns the first node flagged "pwd", or null.
     */
    static ViewNode passwordNode(ViewNode node) {
        if (node.flags.containsKey("pwd")) return node;
        for (ViewNode child : node.children) {
            ViewNode found = passwordNode(child);
            if (found != null) return found;
        }
        return null;
    }

    static Button firstButton(View view) {
        // Hidden buttons and buttons with no text are skipped, so the hold lands on a visible
        // labelled one.
        if (view instanceof Button && view.isShown() && ((Button) view).getText().length() > 0) return (Button) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = firstButton(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static View find(Activity activity, String text) {
        return findIn(activity.getWindow().getDecorView(), text, false);
    }

    static View findStarting(Activity activity, String text) {
        return findIn(activity.getWindow().getDecorView(), text, true);
    }

    private static View findIn(View view, String text, boolean prefix) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            // Prefix mode finds labels followed by a variable tail, such as "Recognised as: ".
            if (prefix ? shown.startsWith(text) : shown.equals(text)) return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findIn(group.getChildAt(i), text, prefix);
                if (found != null) return found;
            }
        }
        return null;
    }
}
