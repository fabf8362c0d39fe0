/*
 * Builds and posts one ongoing notification whose expanded and collapsed layouts each carry three
 * shortcut buttons, and creates the PendingIntents that open the matching screens. Each screen has
 * its own request code (101 clean, 102 apps, 103 screenshots), so the three PendingIntents stay
 * distinct. Posting again under PERMANENT_ID replaces the shown notification instead of adding a
 * second one.
 */
package helper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import app.trash.NotificationAudioUtil;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.AppActivity;
import c.plus.plan.cleansimple.ui.activity.CleanActivity;
import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;

import com.blankj.utilcode.util.AppUtils;

/**
 * Notifications: the permanent notification with shortcuts to junk clean, unused apps and
 * screenshots, and the intents that open those screens.
 */
public final class StorageHelper {
    /** Id of the permanent notification. */
    public static final int PERMANENT_ID = 100;

    private StorageHelper() {}

    /** Notification permission granted: post the permanent notification. */
    public static void handleGranted(Activity activity) {
        init(activity);
    }

    /** Posts the permanent notification when notifications are enabled. */
    public static void init(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled, nothing is posted and no channel is created.
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        RemoteViews big = new RemoteViews(context.getPackageName(), R.layout.notify_permanent);
        RemoteViews small = new RemoteViews(context.getPackageName(), R.layout.notify_permanent_small);
        // Both layouts get the same three click targets, so the shortcuts work whether the
        // notification is expanded or collapsed.
        for (RemoteViews views : new RemoteViews[]{big, small}) {
            views.setOnClickPendingIntent(R.id.ll_clear, cleanPendingIntent(context));
            views.setOnClickPendingIntent(R.id.ll_app, appPendingIntent(context));
            views.setOnClickPendingIntent(R.id.ll_screenshot, activityIntent(context, ScreenshotActivity.class, 103));
        }
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(R.drawable.ic_launcher);
        // An ongoing notification cannot be swiped away, and setShowWhen(false) hides its
        // timestamp.
        builder.setOngoing(true);
        builder.setShowWhen(false);
        builder.setCustomContentView(small);
        builder.setCustomBigContentView(big);
        // A tap on the body outside the buttons opens the junk clean screen, the same target as
        // the clear shortcut.
        builder.setContentIntent(cleanPendingIntent(context));
        // Channels exist only from API 26, so the channel calls run only there. Creating a channel
        // whose id already exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationAudioUtil.createChannelOne(AppUtils.getAppName(context.getPackageName())));
            NotificationAudioUtil.setChannelOne(builder);
        }
        manager.notify(PERMANENT_ID, builder.build());
    }

    /** Opens the junk clean screen. */
    public static PendingIntent cleanPendingIntent(Context context) {
        return activityIntent(context, CleanActivity.class, 101);
    }

    /** Opens the unused-apps screen. */
    public static PendingIntent appPendingIntent(Context context) {
        return activityIntent(context, AppActivity.class, 102);
    }

    private static PendingIntent activityIntent(Context context, Class<?> activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), activity.getName());
        // NEW_TASK lets the activity start from a notification tap, where there is no calling
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required when targeting API 31 or higher. FLAG_UPDATE_CURRENT updates
        // an existing PendingIntent with the same request code in place.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
