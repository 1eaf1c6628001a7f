package com.lanmevia.camera.camera;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import app.camera.JobQueue;
import app.camera.ProtectedWindowStore;

import java.io.File;

/**
 * The recorder: a foreground service that keeps the camera app running with the screen off. The
 * router starts it in camera mode once the bridge is paired (or pairing skipped) and the camera
 * permission is granted, and stops it otherwise.
 */
public final class CameraForegroundService extends Service {
    /** Id of the ongoing notification while the service runs. */
    public static final int NOTIFICATION_ID = 4201;
    public static final String CHANNEL_ID = "lanmevia_camera_recording";

    /** Clip upload jobs asked for over POST /clip; loaded from the app's files dir in onCreate. */
    public JobQueue clipQueue;
    /** Recording windows kept from trimming until their clips are cut; loaded in onCreate. */
    public ProtectedWindowStore clipProtection;

    @Override
    public void onCreate() {
        super.onCreate();
        File clipsState = new File(getFilesDir(), "clips");
        clipQueue = new JobQueue(clipsState);
        clipProtection = new ProtectedWindowStore(clipsState);
        NotificationManager notifications = getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Recording", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setSmallIcon(android.R.drawable.presence_video_online)
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= 30) {
            startForeground(NOTIFICATION_ID, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
