/*
 * Robolectric tests of the result page's suggestion sections for large files, screenshots and apps
 * left unused. Each test writes files, installs packages with a first-install time set back by a
 * number of days, and grants or refuses the usage-stats app-op. It then drives the main screen to
 * ResultActivity. The sections fill in later, so the tests wait until they are visible and idle
 * the main looper before counting list rows. The first test also checks that each section button
 * and the back arrow lead where they should.
 */
package c.plus.plan.cleansimple.ui.activity;

import static c.plus.plan.cleansimple.AppTestSupport.app;
import static c.plus.plan.cleansimple.AppTestSupport.file;
import static c.plus.plan.cleansimple.AppTestSupport.waitFor;
import static c.plus.plan.cleansimple.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import c.plus.plan.cleansimple.AppTestSupport;
import c.plus.plan.cleansimple.R;

@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {

    @Before
    public void setUp() {
        AppTestSupport.hostWithStorage();
    }

    @Test
    public void afterACleanSuggestsLargeFilesScreenshotsAndAppsThenBackLandsOnMain() throws Exception {
        file("logs/run.log", 2000, 0);
        // 11 * 1024 * 1024 = 11534336 bytes, which makes this the large-file suggestion.
        file("Movies/big.mp4", 11 * 1024 * 1024, 0);
        // Two screenshots of 300 and 400 bytes add up to the 700 shown in the screenshot section.
        file("Pictures/Screenshots/Screenshot_1.png", 300, 0);
        file("Pictures/Screenshots/Screenshot_2.png", 400, 0);
        // The host: apps last used 100 and 80 days ago, and usage access.
        installApp("com.example.old", 100);
        // Only one of the two apps is suggested, so the cutoff lies between 80 and 100 days
        // unused.
        installApp("com.example.recent", 80);
        AppTestSupport.allow(AppOpsManager.OPSTR_GET_USAGE_STATS, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.timer == null);
        main.findViewById(R.id.btn).performClick();
        CleanActivity clean = AppTestSupport.next(main);
        waitFor(() -> clean.refreshTimer == null);
        clean.findViewById(R.id.btn).performClick();
        ProcessActivity process = AppTestSupport.next(clean);
        ResultActivity result = AppTestSupport.nextOnceStarted(process);

        waitFor(() -> result.findViewById(R.id.large).getVisibility() == View.VISIBLE
                && result.findViewById(R.id.screenshot).getVisibility() == View.VISIBLE
                && result.findViewById(R.id.app).getVisibility() == View.VISIBLE);
        // The freed size stays the clean's, not the suggestions'.
        assertEquals(Formatter.formatShortFileSize(result, 2000), text(result, R.id.size));
        // The large-file section shows a byte total, not a file count.
        assertEquals(Formatter.formatShortFileSize(result, 11 * 1024 * 1024), text(result, R.id.large_count));
        assertEquals(Formatter.formatShortFileSize(result, 700), text(result, R.id.screenshot_count));
        assertEquals("1 items", text(result, R.id.app_count));
        // Idling the main looper lets the lists lay out their rows, so getChildCount reflects the
        // bound items.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((RecyclerView) result.findViewById(R.id.large_rv)).getChildCount());
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.screenshot_rv)).getChildCount());
        assertEquals(1, ((RecyclerView) result.findViewById(R.id.app_rv)).getChildCount());

        // Each section button opens its own screen, which is checked through the next started
        // activity.
        assertOpens(result, R.id.large_btn, LargeActivity.class);
        assertOpens(result, R.id.screenshot_btn, ScreenshotActivity.class);
        assertOpens(result, R.id.app_btn, AppActivity.class);

        // The title's back arrow goes the way of back: the flow closes, the main screen stays.
        result.findViewById(R.id.iv_back).performClick();
        // The result, process and clean screens all close, which leaves only the main screen.
        assertTrue(result.isFinishing());
        assertTrue(process.isFinishing());
        assertTrue(clean.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void withNothingToCleanTheMainButtonOpensTheResultPageSizedByTheSuggestions() throws Exception {
        file("Movies/big.mp4", 11 * 1024 * 1024, 0);
        for (int i = 1; i <= 5; i++) {
            // Five screenshots of 100 bytes each add up to 500.
            file("Pictures/Screenshots/Screenshot_" + i + ".png", 100, 0);
        }
        // An app unused for long, but usage access refused: no app section.
        installApp("com.example.old", 100);
        AppTestSupport.allow(AppOpsManager.OPSTR_GET_USAGE_STATS, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.timer == null);
        main.findViewById(R.id.btn).performClick();
        // With no junk to clean, the main button goes straight to ResultActivity, and
        // ProcessActivity is skipped.
        ResultActivity result = AppTestSupport.next(main);
        assertEquals(result.getString(R.string.feature_result), text(result, R.id.tv_title));
        assertEquals(result.getString(R.string.feature_result_desc), text(result, R.id.tv));

        waitFor(() -> result.findViewById(R.id.large).getVisibility() == View.VISIBLE
                && result.findViewById(R.id.screenshot).getVisibility() == View.VISIBLE);
        // The headline size is the sum of the suggestions here: 11534336 + 500.
        assertEquals(Formatter.formatShortFileSize(result, 11 * 1024 * 1024 + 500), text(result, R.id.size));
        assertEquals(Formatter.formatShortFileSize(result, 500), text(result, R.id.screenshot_count));
        ShadowLooper.idleMainLooper();
        // Five screenshots exist, but the list shows four rows.
        assertEquals(4, ((RecyclerView) result.findViewById(R.id.screenshot_rv)).getChildCount());
        // Usage access was refused, so the app section stays hidden even though an old app is
        // installed.
        assertEquals(View.GONE, result.findViewById(R.id.app).getVisibility());
    }

    private static void installApp(String packageName, int daysUnused) {
        AppTestSupport.installApp(packageName, packageName, 1024, true);
        // The install time is moved back so that the app looks unused for that many days. The 24L
        // makes the product a long: 100 days is 8,640,000,000 ms, which would overflow an int.
        Shadows.shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(packageName).firstInstallTime =
                System.currentTimeMillis() - daysUnused * 24L * 60 * 60 * 1000;
    }

    private static void assertOpens(ResultActivity result, int button, Class<?> screen) {
        // Clicks the button and checks the class of the next activity launched from the result
        // page.
        result.findViewById(button).performClick();
        assertEquals(screen, AppTestSupport.next(result).getClass());
    }
}
