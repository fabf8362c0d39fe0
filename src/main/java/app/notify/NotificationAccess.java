package app.notify;

import android.app.NotificationManager;

/**
 * Whether the user lets the app post notifications.
 */
public final class NotificationAccess {
    private NotificationAccess() {}

    public static boolean areEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
