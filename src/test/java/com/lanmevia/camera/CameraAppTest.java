package com.lanmevia.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.clip.export.CameraCrashHandler;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CameraAppTest {
    private final List<Throwable> passedOn = new ArrayList<>();

    /**
     * Checks that the app installed a CameraCrashHandler as the default handler. It then builds a
     * separate one whose next handler records errors, so the process-wide handler is never
     * invoked.
     */
    private CameraCrashHandler installedHandler() {
        CameraApp app = (CameraApp) RuntimeEnvironment.getApplication();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CameraCrashHandler);
        return new CameraCrashHandler(app, (thread, error) -> passedOn.add(error));
    }

    private AlarmManager alarms() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void crashInCameraModeSchedulesRestartAndPassesOn() {
        CameraCrashHandler handler = installedHandler();
        // The mode is stored before the crash; the handler decides by it.
        RuntimeEnvironment.getApplication().getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE)
                .edit().putString("app_mode", "CAMERA").commit();
        RuntimeException crash = new RuntimeException("boom");
        handler.uncaughtException(Thread.currentThread(), crash);
        // In CAMERA mode a restart alarm is scheduled, and the same exception still goes to the
        // next handler exactly once.
        assertNotNull(Shadows.shadowOf(alarms()).getNextScheduledAlarm());
        assertEquals(1, passedOn.size());
        assertSame(crash, passedOn.get(0));
    }

    @Test
    public void crashInOtherModesOnlyPassesOn() {
        CameraCrashHandler handler = installedHandler();
        RuntimeEnvironment.getApplication().getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE)
                .edit().putString("app_mode", "VIEWER").commit();
        handler.uncaughtException(Thread.currentThread(), new RuntimeException("boom"));
        // Any other mode schedules no alarm but still passes the error on.
        assertNull(Shadows.shadowOf(alarms()).getNextScheduledAlarm());
        assertEquals(1, passedOn.size());
    }
}
