package app.notify;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Holds the system notification manager of a context.
 */
public final class NotificationManagerHolder {
    public final NotificationManager manager;

    public NotificationManagerHolder(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
