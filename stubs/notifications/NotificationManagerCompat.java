// Stand-in for androidx.core.app.NotificationManagerCompat under a renamed package.
package notifications;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The context's NotificationManager.
 */
public final class NotificationManagerCompat {
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
