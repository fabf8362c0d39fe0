package c.plus.plan.cleansimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.trash.ExpiredTrashCleaner;
import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.manager.CleanDataBase;
import c.plus.plan.common.base.BaseDataBase;
import mediastore.MediaStoreProvider;

/** What the host gives the app in the tests: the media provider, permissions, files, and waiting for work. */
public final class AppTestSupport {
    private AppTestSupport() {}

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers the MediaStore stand-in, grants storage access and agrees to the policy, as a returning user has. */
    public static void hostWithStorage() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        ShadowEnvironment.addExternalDir("external"); // Environment.isExternalStorageManager looks at the first one
        // The public folders (Pictures, Download, ...) lie under external storage, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        MMKV.defaultMMKV().encode("agree.policy", true);
    }

    /**
     * Waits for the expired-trash purge that the app's start runs in the background: ThreadUtils holds each task it
     * was given (in its private TASK_POOL_MAP) until the task is delivered, so the wait lasts until none it holds is a
     * purge that has not yet run to its end. Other tasks of the same pool (such as Utils.init's preload) do not count.
     */
    public static void waitForStartPurge() {
        try {
            Field field = ThreadUtils.class.getDeclaredField("TASK_POOL_MAP");
            field.setAccessible(true);
            Map<?, ?> tasks = (Map<?, ?>) field.get(null);
            waitFor(() -> tasks.keySet().stream().noneMatch(task -> task instanceof ExpiredTrashCleaner && !((ExpiredTrashCleaner) task).isDone()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Does the action and waits for the background task it starts (work already running ends first). */
    public static void waitForTaskOf(Runnable action) {
        waitFor(() -> TestCleanApplication.pool.getActiveCount() == 0);
        long done = TestCleanApplication.pool.getCompletedTaskCount();
        action.run();
        waitFor(() -> TestCleanApplication.pool.getCompletedTaskCount() > done);
    }

    /** A file of the given size under external storage, last modified at the given time (0: now). */
    public static File file(String path, int size, long lastModified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        if (lastModified > 0) {
            file.setLastModified(lastModified);
        }
        return file;
    }

    /** Runs the main looper (its clock 20 ms on each turn) and waits for background work until the condition holds (20 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the activity's TextView with the given id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a screen of grouped media and waits until the day sections of its grid (R.id.rv) are there. */
    public static <T extends Activity> T openGrid(Class<T> type) {
        T activity = Robolectric.setupActivity(type);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The view holder at the adapter position, the list laid out anew (1080 x 4000) once the main looper has run. */
    @SuppressWarnings("unchecked")
    public static <H extends RecyclerView.ViewHolder> H holder(RecyclerView rv, int position) {
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return (H) rv.findViewHolderForAdapterPosition(position);
    }

    /** Ticks the box (R.id.cb) of the grid's tiles with the given names (R.id.tv1), the grid laid out first. */
    public static void tick(RecyclerView rv, String... names) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        List<String> ticked = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View tile = rv.getChildAt(i);
            TextView name = tile.findViewById(R.id.tv1);
            if (name != null && List.of(names).contains(name.getText().toString())) {
                tile.findViewById(R.id.cb).performClick();
                ticked.add(name.getText().toString());
            }
        }
        assertEquals(List.of(names).size(), ticked.size());
    }

    /** Taps a button of the TextDialog the activity shows. */
    public static void dialogButton(FragmentActivity activity, int id) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TextDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TextDialog");
        dialog.getDialog().findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Runs the work on the trash database's executor, off the main thread as Room demands. */
    public static <T> T onDatabase(Callable<T> work) {
        try {
            return BaseDataBase.executor.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The rows of the trash table. */
    public static List<Trash> trashRows() {
        return onDatabase(() -> CleanDataBase.getInstance().cleanDao().getAll());
    }

    /** Starts, as the system would, the activity that the given one asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = Shadows.shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull("no activity started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app asks for an activity (the work of the given one done), then starts it as next does. */
    public static <T extends Activity> T nextOnceStarted(Activity from) {
        waitFor(() -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Sets an app-op of this app (usage access, all-files access) as the user does in the system settings. */
    public static void allow(String op, boolean allowed) {
        Shadows.shadowOf(app().getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(),
                app().getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Installs a user app of the given size, 300 days ago; a launchable one gets a launcher activity. */
    public static void installApp(String packageName, String label, long size, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(300);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        ShadowPackageManager pm = Shadows.shadowOf(app().getPackageManager());
        pm.installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
        }
        StorageStats stats = new StorageStats();
        stats.codeBytes = size;
        Shadows.shadowOf(app().getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
    }
}
