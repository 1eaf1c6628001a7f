package com.lanmevia.camera.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's host under Robolectric, started by `bash .ci/start` (not a test: it asserts nothing).
 * It creates the Application from the manifest, starts the launcher activity, keeps the main looper
 * running and takes lines on standard input: `tap <text or tag>`, `type <text or tag> = <text>`,
 * `back`, `wait <seconds>`, `screen`, `quit`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Thread reader = new Thread(this::readInput, "host-stdin");
        reader.setDaemon(true);
        reader.start();
        idle(Duration.ofMillis(200));
        printScreen();
        while (true) {
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if (line == null) {
                idle(Duration.ofMillis(50));
                continue;
            }
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            try {
                if (!command(controller.get(), line)) {
                    System.out.println("? tap <text|tag> | type <text|tag> = <text> | back | wait <s> | screen | quit");
                    continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            idle(Duration.ofMillis(200));
            printScreen();
        }
        controller.pause().stop().destroy();
    }

    private boolean command(Activity activity, String line) throws InterruptedException {
        if (line.startsWith("tap ")) {
            View view = find(line.substring(4).trim());
            System.out.println(view != null && view.performClick() ? "tapped" : "! nothing to tap");
        } else if (line.startsWith("type ") && line.contains("=")) {
            View view = find(line.substring(5, line.indexOf('=')).trim());
            if (view instanceof EditText) {
                ((EditText) view).setText(line.substring(line.indexOf('=') + 1).trim());
            } else {
                System.out.println("! no text field");
            }
        } else if (line.equals("back")) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (line.startsWith("wait ")) {
            long end = System.currentTimeMillis() + (long) (Double.parseDouble(line.substring(5).trim()) * 1000);
            while (System.currentTimeMillis() < end) {
                idle(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } else {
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
        lines.add("quit");
    }

    /** Runs what the main looper has due, letting the given time pass on the device clock. */
    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static View find(String target) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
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
        if (tagged || text || view instanceof android.widget.Button || view instanceof EditText) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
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
