package com.lanmevia.camera.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.QueuedWork;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's host under Robolectric, started by `bash .ci/start` (not a test: it asserts nothing).
 * It creates the Application from the manifest, starts the launcher activity, keeps the main looper
 * running and takes lines on standard input: `tap <text or tag>`, `type <text or tag> = <text>`,
 * `back`, `wait <seconds>`, `screen`, `quit`. It plays the system's permission dialog (a request
 * prints `permission request: ... (allow/deny)`, answered by `allow` or `deny`), and keeps the
 * app's data dir and granted permissions in `host-data/` between starts, as a device's storage does.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppHost {
    /** Where the app's data lives between starts (the working directory is the repo root). */
    private static final Path HOST_DATA = Paths.get("host-data");
    private static final Path SAVED_DATA = HOST_DATA.resolve("data");
    private static final Path SAVED_GRANTS = HOST_DATA.resolve("granted-permissions");
    /**
     * The data dir is copied out at most this often from idle(). answer() and the end of run()
     * also save.
     */
    private static final long SAVE_EVERY_MS = 3000;
    /**
     * The reader thread only adds lines. All app, looper and view work stays on the thread running
     * run().
     */
    private final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
    private Application app;
    /** The app's running services by class name, as the system keeps them. */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /**
     * Counts across all services, so each startCommand gets a new id.
     */
    private int startId;
    private Path dataDir;
    private long nextSave;
    private ActivityController<? extends Activity> controller;
    /** The permission request the dialog shows, or null; and the last one shown. */
    private ShadowActivity.PermissionsRequest dialog;
    /** How many of Robolectric's log lines have been looked at. */
    private int logsShown;
    /** The app's screens under the current one, newest first. */
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
    /** The special-permission settings screen the app opened, until the user allows or goes back. */
    private String settingsScreen;
    private ShadowActivity.PermissionsRequest shown;
    /** Whether the dialog has paused the activity. */
    private boolean paused;

    @Test
    public void run() throws Exception {
        // The Application is made lazily, on first use: the saved data goes in before it exists.
        Properties config = new Properties();
        // The Android Gradle plugin writes this file for unit tests, and android_custom_package is
        // the app's package there.
        try (InputStream in = AppHost.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // The data dir path is built before the Application exists, so the saved files are in
        // place when it first reads them.
        dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(config.getProperty("android_custom_package") + "-dataDir");
        copyTree(SAVED_DATA, dataDir);
        app = RuntimeEnvironment.getApplication();
        // If the guess was wrong, the data is copied in again after creation. Files the app
        // already read at startup miss it, hence the warning.
        if (!app.getDataDir().toPath().equals(dataDir)) {
            System.out.println("! the data dir is " + app.getDataDir() + ": restored after the Application was made");
            dataDir = app.getDataDir().toPath();
            copyTree(SAVED_DATA, dataDir);
        }
        if (Files.exists(SAVED_GRANTS)) {
            shadowOf(app).grantPermissions(Files.readAllLines(SAVED_GRANTS).toArray(new String[0]));
        }
        // The device is on this machine's LAN, so a bridge here reaches its camera server.
        com.lanmevia.camera.AppDriver.joinLan();
        // It has an accelerometer, as a phone does.
        shadowOf(app.getSystemService(android.hardware.SensorManager.class)).addSensor(
                org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        nextSave = System.currentTimeMillis() + SAVE_EVERY_MS;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(launcher, launch).setup();
        Thread reader = new Thread(this::readInput, "host-stdin");
        // A daemon thread, so a readLine() still blocked after quit does not keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
        // Lets work posted during startup run before the first screen is printed.
        idle(Duration.ofMillis(200));
        printScreen();
        showPermissionRequest();
        long lastIdle = System.currentTimeMillis();
        while (true) {
            // The short poll keeps the looper moving while no input arrives.
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if (line == null) {
                // The device's clock follows the real one (segment names and frame times agree).
                long now = System.currentTimeMillis();
                // Advances by the real time since the last idle, at least 1 ms. Two polls 50 ms
                // apart pass 50 ms on the device.
                idle(Duration.ofMillis(Math.max(1, now - lastIdle)));
                lastIdle = now;
                showPermissionRequest();
                continue;
            }
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            // A failing command is printed, and the host keeps running.
            try {
                if (!command(controller.get(), line)) {
                    System.out.println("? tap <text|tag> | type <text|tag> = <text> | back | wait <s> | screen | allow | deny | shake | hold <text|tag> | scene moving|still | broadcast <receiver class> key=value... | quit");
                    continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            idle(Duration.ofMillis(200));
            lastIdle = System.currentTimeMillis();
            printScreen();
            showPermissionRequest();
        }
        // The permission dialog may already have paused the activity. Pausing it twice is not a
        // valid lifecycle step.
        if (!paused) {
            controller.pause();
        }
        // Teardown order: the front screen, the screens below, then services. The last idle runs
        // what their teardown posted, before the final save.
        controller.stop().destroy();
        below.forEach(screen -> screen.destroy());
        services.values().forEach(ServiceController::destroy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save();
    }

    private boolean command(Activity activity, String line) throws InterruptedException {
        // While the dialog is open, back answers it as a denial.
        if (dialog != null && (line.equals("allow") || line.equals("deny") || line.equals("back"))) {
            answer(line.equals("allow"));
        } else if (line.equals("allow") && settingsScreen != null) {
            // The user turns the special permission on in that settings screen and comes back.
            if (settingsScreen.equals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)) {
                // Which setting is turned on depends on the settings screen that was opened.
                shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            } else {
                org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
            }
            settingsScreen = null;
            // Pause then resume plays the return from settings, so the app checks the permission
            // again in onResume.
            controller.pause().resume();
            System.out.println("allowed");
        } else if (line.equals("allow") || line.equals("deny")) {
            // Reached only with neither a dialog nor a settings screen open.
            System.out.println("! no permission request");
        } else if (dialog != null && (line.startsWith("tap ") || line.startsWith("type "))) {
            // The dialog covers the app, so taps and typing under it are refused.
            System.out.println("! the permission dialog is open: allow or deny");
        } else if (line.startsWith("tap ")) {
            // As a touch does, the tap goes to the nearest clickable view under the finger.
            View view = find(line.substring(4).trim());
            // Climbs toward the root. The root's parent is not a View, so the climb stops there.
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null && view.isClickable()) {
                view.performClick();
                System.out.println("tapped");
            } else {
                System.out.println("! nothing to tap");
            }
        } else if (line.startsWith("type ") && line.contains("=")) {
            // The target is what comes before the first '=' and the text is everything after it.
            // Typed text may hold '=', the target may not.
            View view = find(line.substring(5, line.indexOf('=')).trim());
            if (view instanceof EditText) {
                ((EditText) view).setText(line.substring(line.indexOf('=') + 1).trim());
            } else {
                System.out.println("! no text field");
            }
        } else if (line.equals("back") && settingsScreen != null) {
            settingsScreen = null;
            controller.pause().resume();
        } else if (line.equals("back")) {
            // A key press is a down followed by an up. A lone down does not count as back.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (line.startsWith("broadcast ")) {
            // As `adb shell am broadcast -n <package>/<receiver> --es key value`.
            String[] words = line.substring(10).trim().split("\\s+");
            // words[0] is the receiver's class name. Values split on whitespace, so they cannot
            // hold spaces.
            Intent intent = new Intent().setClassName(app, words[0]);
            for (int i = 1; i < words.length; i++) {
                int eq = words[i].indexOf('=');
                // "mode=camera" gives key "mode" and value "camera". A word without '=' has eq -1,
                // so it gives key "" and the whole word as value.
                intent.putExtra(words[i].substring(0, Math.max(eq, 0)), words[i].substring(eq + 1));
            }
            app.sendBroadcast(intent);
        } else if (line.equals("shake")) {
            com.lanmevia.camera.AppDriver.shake();
        } else if (line.startsWith("hold ")) {
            View view = find(line.substring(5).trim());
            if (view != null) {
                com.lanmevia.camera.AppDriver.holdThreeFingers(activity, view);
            } else {
                System.out.println("! nothing to hold");
            }
        } else if (line.equals("scene moving") || line.equals("scene still")) {
            // What the camera stand-in's lens sees.
            androidx.camera.core.SceneControl.setMoving(line.endsWith("moving"));
        } else if (line.startsWith("wait ")) {
            long last = System.currentTimeMillis();
            // Fractional seconds are allowed: "wait 1.5" runs 1500 ms.
            long end = last + (long) (Double.parseDouble(line.substring(5).trim()) * 1000);
            while (System.currentTimeMillis() < end) {
                // The device's clock follows the real one.
                long now = System.currentTimeMillis();
                idle(Duration.ofMillis(Math.max(1, now - last)));
                last = now;
                showPermissionRequest();
                // Sleeping keeps the loop following real time instead of spinning. The dialog and
                // idle steps still run meanwhile.
                Thread.sleep(20);
            }
        } else {
            // "screen" does nothing here but counts as known, so the caller prints the screen. Any
            // other line gets the usage text.
            return line.equals("screen");
        }
        return true;
    }

    private void readInput() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                lines.add(line);
            }
        } catch (Exception ignored) {
        }
        // End of input or a read error becomes quit, so closing standard input still shuts down
        // and saves.
        lines.add("quit");
    }

    /** Runs what the main looper has due, letting the given time pass on the device clock; saves the data every few seconds. */
    private void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        // Run after the looper, so services started by this step are created in the same idle.
        runServices();
        // Screens of other apps the app opens (system settings, the installer) are named, as a
        // device would show them.
        for (Intent opened; (opened = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("opened: " + (opened.getAction() != null ? opened.getAction() : "") + " "
                    + (opened.getComponent() != null ? opened.getComponent().getClassName() : "")
                    + (opened.getData() != null ? " " + opened.getData() : ""));
            // Only the app's own activities are built. Other apps' screens are only printed.
            if (opened.getComponent() != null && opened.getComponent().getPackageName().equals(app.getPackageName())) {
                // The app's own screen comes to the front over the current one.
                controller.pause().stop();
                // The stopped window stays registered, so it is hidden. roots() and find() then
                // skip it, and taps cannot reach it.
                controller.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
                below.push(controller);
                controller = Robolectric.buildActivity((Class<? extends Activity>) classFor(opened), opened).setup();
                printScreen();
                continue;
            }
            // Only these two settings screens wait for allow or back. Any other opened intent is
            // just printed.
            if (android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(opened.getAction())
                    || android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(opened.getAction())) {
                settingsScreen = opened.getAction();
                System.out.println("(allow/back)");
            }
        }
        // The app's own log lines, as `adb logcat -s LanmeviaCamera AcmeTelemetry` shows them.
        List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogs();
        // logsShown keeps its place across calls, so each log line is printed once.
        for (; logsShown < logs.size(); logsShown++) {
            org.robolectric.shadows.ShadowLog.LogItem item = logs.get(logsShown);
            if (item.tag.equals("LanmeviaCamera") || item.tag.equals("AcmeTelemetry")) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
        }
        // A finished screen goes away and the one below it comes back.
        if (controller.get().isFinishing() && !below.isEmpty()) {
            // Only a finishing screen with another below it is replaced. A finishing bottom screen
            // stays as it is.
            controller.pause().stop().destroy();
            controller = below.pop();
            controller.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
            controller.start().resume();
            printScreen();
        }
        // Throttles saving to once every SAVE_EVERY_MS.
        if (System.currentTimeMillis() >= nextSave) {
            save();
            nextSave = System.currentTimeMillis() + SAVE_EVERY_MS;
        }
    }

    private static Class<?> classFor(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the services the app starts, as the system would, and destroys those it stops. */
    @SuppressWarnings("unchecked")
    private void runServices() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            String name = started.getComponent().getClassName();
            // One instance per class, as the system keeps. A second start only delivers another
            // startCommand to the running one.
            ServiceController<? extends Service> running = services.get(name);
            try {
                if (running == null) {
                    running = Robolectric.buildService((Class<? extends Service>) Class.forName(name), started).create();
                    services.put(name, running);
                    System.out.println("service started: " + name);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            running.withIntent(started).startCommand(0, ++startId);
        }
        Intent stopped;
        while ((stopped = shadowOf(app).getNextStoppedService()) != null) {
            // A stop for a service never started here is ignored.
            ServiceController<? extends Service> running = services.remove(stopped.getComponent().getClassName());
            if (running != null) {
                running.destroy();
                System.out.println("service stopped: " + stopped.getComponent().getClassName());
            }
        }
    }

    /** Shows a new permission request as the system's dialog would: the activity pauses under it. */
    private void showPermissionRequest() {
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // getLastRequestedPermission keeps returning the same request object, so identity with
        // shown marks a request already handled.
        if (request == null || request == shown) {
            return;
        }
        shown = request;
        dialog = request;
        // Only permissions not yet granted are asked.
        List<String> asked = Arrays.stream(request.requestedPermissions)
                .filter(p -> app.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED).collect(Collectors.toList());
        // If all were already granted, the request is answered at once, with no dialog and no
        // pause.
        if (asked.isEmpty()) {
            answer(true);
            return;
        }
        controller.pause();
        paused = true;
        System.out.println("permission request: " + String.join(", ", asked) + " (allow/deny)");
        System.out.flush();
    }

    /** Answers the open dialog: grants or denies the asked permissions, hands the result to the activity, resumes it. */
    private void answer(boolean allow) {
        ShadowActivity.PermissionsRequest request = dialog;
        dialog = null;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            if (allow) {
                shadowOf(app).grantPermissions(permission);
            } else if (app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                shadowOf(app).denyPermissions(permission);
            }
            // Each result is read back from the permission state, so it matches what was actually
            // granted.
            results[i] = app.checkSelfPermission(permission);
        }
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Resumes only if the dialog paused the activity. The already-granted path never did.
        if (paused) {
            paused = false;
            controller.resume();
        }
        // Saved at once, so a grant outlives the host even if it stops before the next timed save.
        save();
    }

    /** Saves the app's data dir and its granted permissions into host-data/ (a failed save is retried by the next). */
    private void save() {
        try {
            // Finishes pending SharedPreferences apply() writes, so the copy sees them on disk.
            QueuedWork.waitToFinish();
            copyTree(dataDir, SAVED_DATA);
            List<String> granted = new ArrayList<>();
            // Only the manifest's requested permissions are checked and saved. Any other grant is
            // lost over a restart.
            String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : requested != null ? requested : new String[0]) {
                if (app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                }
            }
            Files.write(SAVED_GRANTS, granted);
        } catch (IOException | UncheckedIOException | PackageManager.NameNotFoundException e) {
            System.out.println("! saving host-data: " + e);
        }
    }

    /** Makes `to` hold what `from` holds: copies new and changed files (each by an atomic move), deletes the rest. */
    private static void copyTree(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        // A missing source, as on a first start, leaves the target as it is. Nothing is deleted.
        if (!Files.isDirectory(from)) {
            return;
        }
        List<Path> sources;
        try (Stream<Path> walk = Files.walk(from)) {
            // skip(1) drops the root itself.
            sources = walk.skip(1).collect(Collectors.toList());
        }
        for (Path source : sources) {
            // Resolving by string lets paths from the two trees combine.
            Path target = to.resolve(from.relativize(source).toString());
            try {
                if (Files.isDirectory(source)) {
                    Files.createDirectories(target);
                } else if (!Files.exists(target) || Files.size(target) != Files.size(source)
                        || !Files.getLastModifiedTime(target).equals(Files.getLastModifiedTime(source))) {
                    // The copy goes to a sibling first, then moves into place atomically, so the
                    // target is never half written.
                    Path part = target.resolveSibling(target.getFileName() + ".host-copy");
                    // COPY_ATTRIBUTES keeps the modification time, so an unchanged file matches on
                    // the next save and is skipped.
                    Files.copy(source, part, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                    Files.move(part, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                }
            } catch (NoSuchFileException gone) {
                // The app removed it meanwhile; the next save sees that.
            }
        }
        List<Path> targets;
        try (Stream<Path> walk = Files.walk(to)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            targets = walk.skip(1).sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        }
        for (Path target : targets) {
            // Anything not in the source is deleted, including a leftover .host-copy file.
            if (!Files.exists(from.resolve(to.relativize(target).toString()))) {
                Files.deleteIfExists(target);
            }
        }
    }

    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            // Hidden windows are left out, so screens pushed below are neither found nor printed.
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static View find(String target) {
        List<View> roots = roots();
        // The last root is the newest window, such as a dialog, so it is searched first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String target) {
        // An invisible view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A match is a tag whose string form equals the target, or text equal to it in full. The
        // first match in depth-first child order wins.
        if (target.equals(String.valueOf(view.getTag()))
                || view instanceof TextView && target.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printScreen() {
        StringBuilder out = new StringBuilder("--- screen\n");
        for (View root : roots()) {
            print(root, 0, out);
        }
        System.out.print(out.append("---\n"));
        System.out.flush();
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean tagged = view.getTag() instanceof String;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // Only tagged views, views with text, buttons and text fields are printed. Other views add
        // no depth, so children indent under the nearest printed ancestor.
        if (tagged || text || view instanceof android.widget.Button || view instanceof EditText) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            // Text fields are printed even when empty, as "".
            if (text || view instanceof EditText) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            }
            if (tagged) {
                out.append(" #").append(view.getTag());
            }
            out.append('\n');
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth, out);
            }
        }
    }
}
