/*
 * Robolectric test of the unused-apps screen. setUp installs four packages with fake last-use
 * times and storage sizes. The test drives AppActivity through its 90-day, 30-day and all filters,
 * selects two apps and confirms the dialog. It then follows ProcessActivity's delete intents one
 * by one until ResultActivity reports the freed size. The lastUse map is the single source for the
 * usage-stats shadow, which usageStats rebuilds after every install or uninstall so the app only
 * sees installed packages.
 */
package c.plus.plan.cleansimple;

import static c.plus.plan.cleansimple.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.model.ProcessResult;
import c.plus.plan.cleansimple.ui.activity.AppActivity;
import c.plus.plan.cleansimple.ui.activity.ProcessActivity;
import c.plus.plan.cleansimple.ui.activity.ResultActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Milliseconds in a day, used to place last-use times a number of days in the past.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long GIB = 1024L * 1024 * 1024;
    /** Installed apps by package, with their last use. */
    private final Map<String, Long> lastUse = new LinkedHashMap<>();

    @Before
    public void setUp() {
        AppTestSupport.hostWithStorage();
        // Usage access must be granted because the last-use filters read UsageStatsManager.
        AppTestSupport.allow(AppOpsManager.OPSTR_GET_USAGE_STATS, true);
        install("com.example.recent", "Recent", 10, 100L * 1024 * 1024, true);
        install("com.example.month", "Month", 40, 3 * GIB / 2, true);
        install("com.example.old", "Old", 100, GIB, true);
        // Has nothing to launch, so the list leaves it out.
        install("com.example.service", "Service", 100, GIB, false);
    }

    @Test
    public void filtersByLastUseAndUninstallsTheSelectedOneAfterTheOther() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The list fills asynchronously, so the test waits until the adapter has entries before
        // asserting.
        AppTestSupport.waitFor(() -> activity.adapter.items != null && !activity.adapter.items.isEmpty());
        // Unused over 90 days at first, then over 30 days, then all (by last use, the oldest first).
        assertEquals(List.of("Old"), names(activity));
        activity.findViewById(R.id.month1).performClick();
        assertEquals(List.of("Old", "Month"), names(activity));
        activity.findViewById(R.id.app_all).performClick();
        assertEquals(List.of("Old", "Month", "Recent"), names(activity));
        // Returns to the 30-day filter, which lists Old and Month, for the uninstall. Idling lets
        // the rows lay out so that their view holders exist.
        activity.findViewById(R.id.month1).performClick();
        ShadowLooper.idleMainLooper();

        // One row of the 30-day list, then all of it; then confirm.
        RecyclerView rv = activity.findViewById(R.id.rv);
        Button btn = activity.findViewById(R.id.btn);
        // Position 1 is Month, the second row in last-use order.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb).performClick();
        assertEquals("Uninstall (1)", btn.getText().toString());
        activity.findViewById(R.id.all).performClick();
        assertEquals("Uninstall (2)", btn.getText().toString());
        // Select-all also ticks Old at position 0, so the count becomes 2.
        assertTrue(((CheckBox) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb)).isChecked());
        activity.findViewById(R.id.btn).performClick();
        AppTestSupport.dialogButton(activity, c.plus.plan.common.R.id.right_btn);

        Intent started = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(ProcessActivity.class.getName(), started.getComponent().getClassName());
        // ProcessActivity is built with the started intent so that it receives that intent's
        // extras.
        ActivityController<ProcessActivity> process = Robolectric.buildActivity(ProcessActivity.class, started).setup();
        // One delete request, the host removes the app, the screen comes back, the next request.
        for (String packageName : new String[]{"com.example.old", "com.example.month"}) {
            Intent delete = waitForStart();
            assertEquals(Intent.ACTION_DELETE, delete.getAction());
            assertEquals("package:" + packageName, delete.getDataString());
            uninstall(packageName);
            // No further delete request may start until the screen resumes, and the pause and
            // resume stand in for returning from the system uninstall dialog.
            assertNull(Shadows.shadowOf(app()).getNextStartedActivity());
            process.pause().resume();
        }
        // After the last one the result page opens with the size of the apps that are gone.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        ResultActivity result = AppTestSupport.nextOnceStarted(process.get());
        ProcessResult processResult = result.getIntent().getParcelableExtra("extra.result");
        assertEquals(Feature.ID.APP, processResult.feature);
        // Old (1 GiB) plus Month (1.5 GiB) is 2.5 GiB, that is 5 * GIB / 2; Recent was not
        // selected, so it does not count.
        assertEquals(5 * GIB / 2, processResult.totalSize);
    }

    private Intent waitForStart() {
        AppTestSupport.waitFor(() -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        return Shadows.shadowOf(app()).getNextStartedActivity();
    }

    private static List<String> names(AppActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object entry : activity.adapter.items) {
            names.add(((app.model.AppEntry) entry).name);
        }
        return names;
    }

    /** Installs a user app of the given size, last used the given number of days ago. */
    private void install(String packageName, String label, int daysAgo, long size, boolean launchable) {
        AppTestSupport.installApp(packageName, label, size, launchable);
        // Last use sits daysAgo days before now, so Month's 40 days put it past the 30-day cutoff
        // but inside 90 days.
        lastUse.put(packageName, System.currentTimeMillis() - daysAgo * DAY);
        // Rebuilt after each install so that the stats always match the map.
        usageStats();
    }

    /** The host's part of an uninstall the user confirmed: the package and its usage records go. */
    private void uninstall(String packageName) {
        Shadows.shadowOf(app().getPackageManager()).deletePackage(packageName);
        lastUse.remove(packageName);
        usageStats();
    }

    private void usageStats() {
        // Clearing first means removed packages leave no stale records behind.
        ShadowUsageStatsManager.reset();
        ShadowUsageStatsManager usage = Shadows.shadowOf(app().getSystemService(UsageStatsManager.class));
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Long> entry : lastUse.entrySet()) {
            // The same record goes into both the yearly and the best interval, so whichever
            // interval the app queries finds it.
            for (int interval : new int[]{UsageStatsManager.INTERVAL_YEARLY, UsageStatsManager.INTERVAL_BEST}) {
                usage.addUsageStats(interval, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                        .setPackageName(entry.getKey()).setFirstTimeStamp(now - 200 * DAY)
                        .setLastTimeStamp(entry.getValue()).setLastTimeUsed(entry.getValue()).build());
            }
        }
    }
}
