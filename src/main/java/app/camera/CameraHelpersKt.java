package app.camera;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.Quality;
import com.lanmevia.camera.MainActivity;

/**
 * Camera helpers shared by the recorder, the HTTP server, the clip queue, the settings sheet and
 * the autostart.
 */
public final class CameraHelpersKt {
    /**
     * Waits before the next clip upload attempt, indexed by the attempts already made (the queue
     * clamps the index to 0..4): 30 s, 1 min, 2 min, 5 min, then 15 min.
     */
    public static final long[] backoffDelaysMs = {30_000L, 60_000L, 120_000L, 300_000L, 900_000L};

    /** Channel of the notification that asks the user to resume the camera. */
    public static final String RESUME_CHANNEL_ID = "lanmevia_camera_resume";
    /** Id of that notification; a new one replaces the last. */
    public static final int RESUME_NOTIFICATION_ID = 4202;

    private CameraHelpersKt() {
    }

    /**
     * Posts the notification telling the user to open the app to resume the camera (from API 34 a
     * background start of the camera service is not allowed); tapping it opens MainActivity.
     */
    public static void showResumeNotification(Context context) {
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Runs on every call; creating a channel with an existing id does not add a second
        // channel.
        notifications.createNotificationChannel(
                new NotificationChannel(RESUME_CHANNEL_ID, "Camera resume", NotificationManager.IMPORTANCE_HIGH));
        // NEW_TASK is needed because the context need not be an activity. CLEAR_TOP reuses a
        // MainActivity already on the stack.
        Intent open = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE. UPDATE_CURRENT makes
        // request code 0 keep one PendingIntent, refreshed on each post.
        PendingIntent tap = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context, RESUME_CHANNEL_ID)
                .setContentTitle("Camera stopped")
                .setContentText("Open Lanmevia Camera to resume the camera.")
                .setSmallIcon(android.R.drawable.presence_video_online)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        // The fixed id makes a repeat post replace the shown notice rather than stack another.
        notifications.notify(RESUME_NOTIFICATION_ID, notification);
    }

    /**
     * Target video bit rate in bits per second: a base for the quality at 30 fps (SD 1.5 Mbit/s,
     * HD 4 Mbit/s, FHD 8 Mbit/s), scaled by fps / 30 and by the compression mode (ECO 0.6,
     * BALANCED 1.0, QUALITY 1.5).
     */
    public static int computeBitrate(Quality quality, BitrateSpec fps, BitrateMode mode) {
        long base;
        switch (quality) {
            case SD:
                base = 1_500_000L;
                break;
            case HD:
                base = 4_000_000L;
                break;
            // FHD and any quality added later take this 8 Mbit/s base.
            default:
                base = 8_000_000L;
                break;
        }
        int percent;
        switch (mode) {
            case ECO:
                percent = 60;
                break;
            case QUALITY:
                percent = 150;
                break;
            // BALANCED and any mode added later take 100%.
            default:
                percent = 100;
                break;
        }
        // Multiplies in long before dividing so the integer division loses the least. For example,
        // FHD at 24 fps on QUALITY gives 8,000,000 × 24 / 30 = 6,400,000, × 150 / 100 = 9,600,000.
        return (int) (base * fps.fps / 30 * percent / 100);
    }
}
