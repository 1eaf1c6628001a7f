package com.lanmevia.camera;

import static com.lanmevia.camera.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import app.camera.CameraHelpersKt;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

/** The watchdog that CameraApp schedules: from API 34 it resumes the camera through the user when the alive mark is stale. */
@RunWith(RobolectricTestRunner.class)
public class WatchdogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The app starts straight into camera mode, with no pairing form and no permission or overlay
     * prompt that could stop it.
     */
    @Before
    public void cameraModePairingSkipped() {
        app.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE).edit().putString("app_mode", "CAMERA").commit();
        app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE).edit().putBoolean("pair_skipped", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Waits until the watchdog has finished this many runs. */
    private static void awaitRuns(int runs) throws InterruptedException {
        // ShadowLog keeps every line of the test, so the count is cumulative. A second wait
        // therefore asks for 2, not 1.
        await(runs + " watchdog runs", () -> ShadowLog.getLogsForTag("WorkManager").stream()
                .filter(log -> log.msg.contains("Watchdog finished")).count() >= runs);
    }

    @Test
    public void staleMarkAtStartPostsResumeNotificationAndOpensTheApp() throws InterruptedException {
        // Nothing here writes last_alive_ms, so the first run finds the mark stale.
        await("resume notification", () -> shadowOf(notifications()).size() == 1);
        Notification notification = shadowOf(notifications()).getNotification(CameraHelpersKt.RESUME_NOTIFICATION_ID);
        assertEquals(CameraHelpersKt.RESUME_CHANNEL_ID, notification.getChannelId());
        // The content intent must be immutable and must open MainActivity.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Besides the notification, the run starts MainActivity itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void autostartOffOrFreshMarkDoesNothingUntilTheMarkGoesStale() throws InterruptedException {
        app.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE).edit().putBoolean("autostart_enabled", false).commit();
        // With autostart off, even the first run posts nothing and starts nothing.
        awaitRuns(1);
        assertEquals(0, shadowOf(notifications()).size());
        assertNull(shadowOf(app).getNextStartedActivity());

        app.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE).edit().putBoolean("autostart_enabled", true).commit();
        // The second periodic run is due at 15 minutes. A mark written one second before it is
        // fresh when that run reads it.
        idleFor(Duration.ofMinutes(15).minusSeconds(1));
        app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE).edit().putLong("last_alive_ms", System.currentTimeMillis()).commit();
        idleFor(Duration.ofSeconds(1));
        awaitRuns(2);
        assertEquals(0, shadowOf(notifications()).size());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Backdated by 600_000 ms, which is 10 minutes. The third run, 15 looper minutes later,
        // must treat a mark this old as stale.
        app.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE).edit().putLong("last_alive_ms", System.currentTimeMillis() - 600_000).commit();
        idleFor(Duration.ofMinutes(15));
        await("resume notification", () -> shadowOf(notifications()).size() == 1);
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }
}
