/*
 * A WorkManager worker that calls CameraAutoStart.start when the app's alive mark is missing or
 * old. doWork does nothing while autostart is disabled; otherwise it reads last_alive_ms from
 * private preferences and compares it with the current time. Both outcomes return the same result
 * with empty data.
 */
package com.lanmevia.camera.camera;

import app.camera.CameraAutoStart;
import service.WatchdogCompanion;

import logging.Log2;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import common.Data;

public final class Watchdog extends Worker {
    public static final WatchdogCompanion Companion = new WatchdogCompanion();

    public Watchdog(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Result doWork() {
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        if (!CameraAutoStart.isAutostartEnabled(context)) {
            return new common.Result(Data.EMPTY);
        }
        long lastAliveMs = context.getSharedPreferences("lanmevia_camera_prefs", 0).getLong("last_alive_ms", 0);
        // Restart when no alive mark was ever written or the last one is older than 3 minutes
        if (lastAliveMs == 0 || System.currentTimeMillis() - lastAliveMs > 180000) {
            Log2 tree = Logger.tree;
            Object[] args = {lastAliveMs};
            tree.getClass();
            Log2.log(args);
            CameraAutoStart.start(context);
        }
        return new common.Result(Data.EMPTY);
    }
}
