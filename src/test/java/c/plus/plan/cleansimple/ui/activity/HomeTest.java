/*
 * Tests the home screen MainActivity: the storage card built from shadowed storage statistics, the
 * junk scan, and the permission flows behind grid tiles. The junk scan's size appears on the
 * feature card, and whether any junk was found decides which screen the clean button opens.
 * startedClass reads the next intent the application recorded, and tapTile clicks a grid tile's
 * view holder. One test removes file access and checks that the media tile requests video and
 * image permissions at run time. A denial shows one toast, and a grant opens image compression.
 * Another removes usage access and follows the permission screen to settings and back until it
 * finishes with RESULT_OK and the tile's feature opens.
 */
package c.plus.plan.cleansimple.ui.activity;

import static c.plus.plan.cleansimple.AppTestSupport.allow;
import static c.plus.plan.cleansimple.AppTestSupport.app;
import static c.plus.plan.cleansimple.AppTestSupport.file;
import static c.plus.plan.cleansimple.AppTestSupport.hostWithStorage;
import static c.plus.plan.cleansimple.AppTestSupport.next;
import static c.plus.plan.cleansimple.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.plus.plan.cleansimple.AppTestSupport;
import c.plus.plan.cleansimple.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Taps the grid tile at the position. */
    private static void tapTile(MainActivity main, int position) {
        AppTestSupport.holder(main.findViewById(R.id.rv), position).itemView.performClick();
    }

    /** The activity the app asked to start last. */
    private static String startedClass() {
        // getNextStartedActivity takes the intent off the queue, so each call sees only starts
        // made since the last call. It returns null when nothing was started.
        Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void showsStorageAndTheSizeOfTheJunkFoundAndHidesItOnceTheJunkIsGone() throws Exception {
        hostWithStorage();
        // The junk files total 1000 + 2000 + 3000 + 4000 = 10000 bytes.
        File[] junk = {file("MyApp/logs/a.log", 1000, 0), file("tmp/b.tmp", 2000, 0), file("Pictures/cache/c.jpg", 3000, 0),
                // Everything in Download counts too.
                file("Download/setup.apk", 4000, 0)};
        // This document is not junk; its 50000 bytes are not part of the expected 10000.
        file("Documents/report.pdf", 50000, 0);

        // A 64 GiB device with 16 GiB available.
        Shadows.shadowOf(app().getSystemService(StorageStatsManager.class))
                .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 16L << 30, 64L << 30);
        // StatFs for the data directory gets total, free and available block counts, each computed
        // as bytes ÷ BLOCK_SIZE, matching 64 GiB total and 16 GiB free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) ((64L << 30) / ShadowStatFs.BLOCK_SIZE),
                (int) ((16L << 30) / ShadowStatFs.BLOCK_SIZE), (int) ((16L << 30) / ShadowStatFs.BLOCK_SIZE));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(Formatter.formatShortFileSize(main, 64L << 30), ((TextView) main.findViewById(R.id.total)).getText().toString());
        assertEquals(Formatter.formatShortFileSize(main, 16L << 30), ((TextView) main.findViewById(R.id.free)).getText().toString());
        // 7500 matches 48 of 64 GiB in use, which is 75 %.
        assertEquals(7500, ((ProgressBar) main.findViewById(R.id.pb)).getProgress());
        TextView size = main.findViewById(R.id.feature_size);
        // The scan is over once main.timer has been cleared to null, so the percent and the sizes
        // are final.
        waitFor(() -> main.timer == null);
        assertEquals(100, main.viewModel.progress.percent);
        assertEquals(View.VISIBLE, size.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.feature_tip).getVisibility());
        // The card shows the 10000 bytes of junk.
        assertEquals(Formatter.formatShortFileSize(main, 10000), size.getText().toString());
        main.findViewById(R.id.btn).performClick();
        // When junk is found, the button opens CleanActivity.
        assertEquals(CleanActivity.class.getName(), startedClass());

        // The junk is gone when the screen comes back: the next scan finds none.
        for (File file : junk) {
            assertTrue(file.delete());
        }
        // Pausing and resuming runs the scan again over the now empty junk locations.
        controller.pause().resume();
        waitFor(() -> main.timer == null);
        // INVISIBLE hides the size but keeps its space in the layout.
        assertEquals(View.INVISIBLE, size.getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.feature_tip).getVisibility());
        main.findViewById(R.id.btn).performClick();
        // With no junk, the button goes straight to ResultActivity.
        assertEquals(ResultActivity.class.getName(), startedClass());
    }

    @Test
    public void aMediaTileWithoutFileAccessAsksForMediaAccessAtRunTime() {
        hostWithStorage();
        // Removes all-files access through its app op.
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without file access the start already offers the permission screen.
        assertEquals(PermissionActivity.class.getName(), startedClass());

        // The first pass denies both permissions and the second grants them, in that order.
        for (int grant : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            // Tile 2 needs media permissions and leads to image compression.
            tapTile(main, 2);
            // The system's permission dialog answers.
            Intent request = Shadows.shadowOf(main).getNextStartedActivity();
            String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            // Video is requested before images.
            assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES}, asked);
            // The runtime permission request is an activity started for a result. Sending back the
            // names and results plays the part of the system dialog.
            Shadows.shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{grant, grant}));
        }
        // Only the denial shows a toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.permission_storage_reject), ShadowToast.getTextOfLatestToast());
        // After the grant, the tile opens ImageCompressActivity.
        assertEquals(ImageCompressActivity.class.getName(), startedClass());
    }

    @Test
    public void aTileWithoutAccessGoesThroughThePermissionScreenToItsFeature() {
        hostWithStorage();
        // Only usage access is removed; file access stays granted.
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With file access granted, starting the home screen opens no permission screen.
        assertNull(Shadows.shadowOf(main).peekNextStartedActivity());

        // Tile 1 needs usage access, so its tap starts the permission screen.
        tapTile(main, 1);
        Intent request = Shadows.shadowOf(main).getNextStartedActivity();
        // PermissionActivity is built from the very intent MainActivity asked to start, so it gets
        // the same extras.
        ActivityController<PermissionActivity> permission = Robolectric.buildActivity(PermissionActivity.class, request);
        permission.setup();
        permission.get().findViewById(R.id.btn).performClick();
        // The button sends the user to the usage access settings screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS,
                Shadows.shadowOf(permission.get()).getNextStartedActivity().getAction());

        // Back from settings without the grant: the screen stays and says so.
        permission.pause().resume();
        // Coming back without the grant leaves the permission screen open.
        assertFalse(permission.get().isFinishing());
        assertEquals(main.getString(R.string.permission_app_usage_reject), ShadowToast.getTextOfLatestToast());

        // The button is pressed again, and the grant is given before the next resume.
        permission.get().findViewById(R.id.btn).performClick();
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS, true);
        permission.pause().resume();
        // Resuming with the grant finishes the permission screen with RESULT_OK.
        assertTrue(permission.get().isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(permission.get()).getResultCode());
        // The permission screen's result is handed back to MainActivity, as the system would do.
        Shadows.shadowOf(main).receiveResult(request, Activity.RESULT_OK, Shadows.shadowOf(permission.get()).getResultIntent());
        AppActivity app = next(main);
        // The exact class is compared, so a subclass would not pass.
        assertTrue(app.getClass() == AppActivity.class);
    }
}
