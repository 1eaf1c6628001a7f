package app.clip.export;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import app.camera.data.AppMode;

import com.lanmevia.camera.CameraApp;

import logging.Logger;

/**
 * An uncaught exception handler that restarts the camera when the app crashes in {@code CAMERA} mode
 * and then hands the exception to the previous handler, or ends the process when there is none.
 *
 * @see Thread#setDefaultUncaughtExceptionHandler
 */
public final class CameraCrashHandler implements Thread.UncaughtExceptionHandler {
    public final CameraApp cameraApp;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CameraCrashHandler(CameraApp cameraApp, Thread.UncaughtExceptionHandler previousHandler) {
        this.cameraApp = cameraApp;
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Any failure while logging or reading the mode is swallowed, so the exception is still
        // passed on below.
        try {
            // 1. Log the crashed thread
            Logger.e(new Object[] {thread.getName()});

            // 2. Restart the camera if the app was in camera mode
            SharedPreferences prefs = cameraApp.getSharedPreferences("lanmevia_camera_mode", Context.MODE_PRIVATE);
            // Stays null when no mode is stored or the stored name is not an AppMode constant, and
            // then no restart is scheduled.
            AppMode currentMode = null;
            String currentModeName = prefs.getString("app_mode", null);
            if (currentModeName != null) {
                try {
                    currentMode = AppMode.valueOf(currentModeName);
                } catch (Throwable ignored) {
                }
            }

            // A restart is scheduled only for CAMERA mode; other modes just fall through to the
            // handoff.
            if (currentMode == AppMode.CAMERA) {
                cameraApp.scheduleRestart();
            }
        } catch (Throwable ignored) {
        }

        // 3. Pass the exception on to the previous handler
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        } else {
            // If there was no previous handler, force the process to terminate.
            Process.killProcess(Process.myPid());
            // Reached only if the process was not killed by the line above.
            System.exit(10);
            // Satisfies the compiler that this branch never completes normally.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
