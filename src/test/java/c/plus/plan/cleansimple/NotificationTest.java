/*
 * Tests the reminder the app posts when the screen turns on, and the permanent notification the
 * main screen posts. The screen-on broadcast starts a background task that picks junk, else an app
 * unused for 90 days, else large files, and posts id 101 with an intent for the matching screen.
 * The stored notify.at value holds the last reminder's time and the day's count, which block a
 * repeat within an hour and a third reminder on the same day. The main screen posts ongoing id 100
 * with three shortcuts, or first requests POST_NOTIFICATIONS.
 */
package c.plus.plan.cleansimple;

import static c.plus.plan.cleansimple.AppTestSupport.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import c.plus.plan.cleansimple.ui.activity.AppActivity;
import c.plus.plan.cleansimple.ui.activity.CleanActivity;
import c.plus.plan.cleansimple.ui.activity.LargeActivity;
import c.plus.plan.cleansimple.ui.activity.MainActivity;
import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);
    /**
     * The zone in force before setUp replaces it, so tearDown can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        AppTestSupport.hostWithStorage();
        notifications = Shadows.shadowOf(app().getSystemService(NotificationManager.class));
        // Local noon now, so the reminder's day never ends within a test.
        long now = System.currentTimeMillis();
        // The offset makes local time now exactly 12:00. If now is 09:00 UTC, now % day is 9 h and
        // the offset is 12 − 9 = +3 h; at 15:00 UTC it is −3 h.
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * HOUR - now % (24 * HOUR)), "noon"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void screenOnWithJunkRemindsOnceAndNotAgainWithinTheHour() throws Exception {
        // A 20 KiB log counts as junk, so the reminder goes on channel 2 and opens the clean
        // screen.
        AppTestSupport.file("Documents/logs/app.log", 20 * 1024, 0);
        Notification reminder = screenOn();
        assertEquals("2", reminder.getChannelId());
        assertOpens(CleanActivity.class, reminder.contentIntent);

        // Right after the first reminder, a second screen-on must post nothing, since under an
        // hour has passed.
        screenOnPostsNothing();
    }

    @Test
    public void withoutJunkTheReminderNamesAnUnusedAppElseLargeFilesAtMostTwiceADay() throws Exception {
        // No junk, an app not used for 90 days (it never was, and it came 300 days ago).
        AppTestSupport.allow(AppOpsManager.OPSTR_GET_USAGE_STATS, true);
        AppTestSupport.installApp("com.example.old", "Old", 1024, true);
        // 11 MiB is over the large-file limit, so it supplies the later large-files reminder once
        // the app is gone.
        AppTestSupport.file("Movies/big.mp4", 11 * 1024 * 1024, 0);
        assertOpens(AppActivity.class, screenOn().contentIntent);

        // An hour later, without that app: the large files, the second reminder of the day.
        Shadows.shadowOf(app().getPackageManager()).deletePackage("com.example.old");
        // Rewinds the last reminder to just over an hour ago with a count of 1. cancelAll then
        // clears the old post, so screenOn waits for a new one.
        MMKV.defaultMMKV().encode("notify.at", (System.currentTimeMillis() - HOUR - 1000) + ":1");
        app().getSystemService(NotificationManager.class).cancelAll();
        assertOpens(LargeActivity.class, screenOn().contentIntent);

        // A third the same day, even hours later, is not posted.
        MMKV.defaultMMKV().encode("notify.at", (System.currentTimeMillis() - 3 * HOUR) + ":2");
        // With a count of 2 on the same day, the reminder is withheld even though three hours have
        // passed.
        screenOnPostsNothing();
    }

    @Test
    public void mainScreenPostsThePermanentNotificationWithThreeShortcuts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Notification permanent = notifications.getNotification(100);
        assertNotNull(permanent);
        // The permanent notification must carry the ongoing flag.
        assertTrue((permanent.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Inflates the expanded RemoteViews into a real view so its shortcut buttons can be
        // clicked.
        View shortcuts = permanent.bigContentView.apply(main, new FrameLayout(main));
        int[] ids = {R.id.ll_clear, R.id.ll_app, R.id.ll_screenshot};
        Class<?>[] screens = {CleanActivity.class, AppActivity.class, ScreenshotActivity.class};
        // Each shortcut must start its paired screen, and that screen must resolve from the
        // manifest.
        for (int i = 0; i < ids.length; i++) {
            shortcuts.findViewById(ids[i]).performClick();
            // Runs the click's queued work so the started activity is recorded before it is read.
            ShadowLooper.idleMainLooper();
            Intent started = Shadows.shadowOf(app()).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertNotNull(app().getPackageManager().resolveActivity(started, 0));
        }
    }

    @Test
    public void withoutNotificationPermissionTheMainScreenAsksAndPostsOnceGranted() {
        // Denied before setup, so onCreate requests the permission instead of posting id 100.
        Shadows.shadowOf(app()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(notifications.getNotification(100));
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The grant is fed back by calling the callback with the request's own code and permission
        // names.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(notifications.getNotification(100));
    }

    /** Sends the screen-on broadcast and waits for the reminder it posts. */
    private Notification screenOn() {
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Polls, because the reminder is posted from background work rather than during
        // sendBroadcast.
        AppTestSupport.waitFor(() -> notifications.getNotification(101) != null);
        return notifications.getNotification(101);
    }

    /** Sends the screen-on broadcast, runs the reminder task to its end and checks that it posted nothing. */
    private void screenOnPostsNothing() {
        // Clears earlier posts so a leftover 101 can't decide the check below.
        app().getSystemService(NotificationManager.class).cancelAll();
        // The app's background pool tells when the task is done; its result then waits on the main thread.
        AppTestSupport.waitForTaskOf(() -> app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON)));
        ShadowLooper.idleMainLooper();
        assertNull(notifications.getNotification(101));
    }

    private static void assertOpens(Class<?> screen, PendingIntent intent) {
        // Reads the intent wrapped in the PendingIntent, then checks its target class and that the
        // manifest resolves it.
        Intent saved = Shadows.shadowOf(intent).getSavedIntent();
        assertEquals(screen.getName(), saved.getComponent().getClassName());
        assertNotNull(app().getPackageManager().resolveActivity(saved, 0));
    }
}
