package com.lanmevia.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives MainActivity in Robolectric tests the way a user would: launch, find views by tag, type and wait. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts MainActivity through the launcher intent and settles the main looper. */
    static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume. settle() then runs the work they posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        settle();
        return activity;
    }

    /** Idles the main looper for 500 ms of virtual time. */
    static void settle() {
        // idleFor advances the looper's virtual clock and runs whatever is due, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles the main looper for 100 ms of virtual time. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Returns the view with the given tag in the activity's window, or null. */
    static View view(MainActivity activity, String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    /** Sets the text of the EditText with the given tag, then idles the main looper. */
    static void type(MainActivity activity, String tag, String text) {
        ((EditText) view(activity, tag)).setText(text);
        idle();
    }

    /** Whether a TextView in the activity's window shows exactly this text. */
    static boolean shows(MainActivity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches by substring and ignores case, so the stream keeps only exact
        // matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(v -> v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString()));
    }

    /** Fills the pairing form with the bridge at 127.0.0.1:port and its PIN, pairs, and confirms its fingerprint. */
    static void pairThroughForm(MainActivity activity, int port, String pin) throws InterruptedException {
        type(activity, "cam-pair-host", "127.0.0.1");
        type(activity, "cam-pair-port", String.valueOf(port));
        type(activity, "cam-pair-pin", pin);
        view(activity, "cam-pair-action").performClick();
        // Pairing finishes off the main thread, so the match button appears only after waiting for
        // it.
        await("the fingerprint to confirm", () -> view(activity, "cam-pair-fp-match") != null);
        view(activity, "cam-pair-fp-match").performClick();
    }

    /** Gives the device this machine's LAN address (its first non-loopback IPv4) and Internet, as Wi-Fi would. */
    public static void joinLan() throws java.net.SocketException {
        // orElseThrow fails the test on a machine with no IPv4 address that is neither loopback
        // nor link-local.
        java.net.InetAddress lan = java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces()).stream()
                .flatMap(nif -> java.util.Collections.list(nif.getInetAddresses()).stream())
                .filter(a -> a instanceof java.net.Inet4Address && !a.isLoopbackAddress() && !a.isLinkLocalAddress())
                .findFirst().orElseThrow();
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.LinkProperties link = new android.net.LinkProperties();
        // The address gets a /24 prefix.
        link.addLinkAddress(new android.net.LinkAddress(lan, 24));
        // Link properties and capabilities are both set on the active network, so code that reads
        // that network sees this link.
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), link);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Idles the main looper with short real sleeps (the probe and OkHttp run on other threads) until the condition holds, at most 10 s. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the wall clock because the awaited work runs on real threads. Virtual
        // looper time would not move it.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            // The real sleep gives those threads time to run. idle() only advances the looper.
            Thread.sleep(20);
        }
    }

    /** Three acceleration spikes of 3 g, 200 ms apart, as a shake of the phone. */
    public static void shake() {
        android.hardware.SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager.class);
        org.robolectric.shadows.ShadowSensorManager shadow = shadowOf(sensors);
        for (int i = 0; i < 3; i++) {
            android.hardware.SensorEvent event = org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {29.4f, 0f, 0f}).build();
            shadow.sendSensorEventToListeners(event);
            // The shake detector reads the wall clock.
            android.os.SystemClock.sleep(0);
            try {
                // The real 200 ms sleep puts wall-clock gaps between the spikes. The idle below
                // matches that gap on the looper's virtual clock.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Three fingers down around the view's centre, held still for a second, then lifted. */
    public static void holdThreeFingers(android.app.Activity activity, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        View decor = activity.getWindow().getDecorView();
        long down = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent.PointerProperties[] props = new android.view.MotionEvent.PointerProperties[3];
        android.view.MotionEvent.PointerCoords[] coords = new android.view.MotionEvent.PointerCoords[3];
        for (int i = 0; i < 3; i++) {
            props[i] = new android.view.MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = android.view.MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new android.view.MotionEvent.PointerCoords();
            // The fingers sit at x-10, x and x+10, with the middle one 10 px lower. This keeps
            // them distinct but close together.
            coords[i].x = x + (i - 1) * 10;
            coords[i].y = y + (i == 1 ? 10 : 0);
        }
        for (int n = 1; n <= 3; n++) {
            // The first finger is ACTION_DOWN. Each later finger is ACTION_POINTER_DOWN with its
            // pointer index in the index bits; the third finger carries index 2.
            int action = n == 1 ? android.view.MotionEvent.ACTION_DOWN
                    : android.view.MotionEvent.ACTION_POINTER_DOWN | ((n - 1) << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            // The pointer count n grows 1, 2, 3, and each event uses the first n entries of props
            // and coords.
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // The fingers stay down for one virtual second before the lift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 1, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
