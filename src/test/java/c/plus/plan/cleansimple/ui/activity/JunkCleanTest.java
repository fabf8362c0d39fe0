/*
 * Robolectric tests that run the junk clean through the real screens, from the scan to the result
 * page. Each test writes files into the prepared storage and builds MainActivity or CleanActivity.
 * It waits until a screen's timer field is null before reading that screen, clicks views, and
 * follows each launched activity through AppTestSupport.next. The shared helper cleanAndWait
 * presses Clean, steps through ProcessActivity to ResultActivity and checks the deleted-file
 * counter on the way.
 */
package c.plus.plan.cleansimple.ui.activity;

import static c.plus.plan.cleansimple.AppTestSupport.app;
import static c.plus.plan.cleansimple.AppTestSupport.file;
import static c.plus.plan.cleansimple.AppTestSupport.text;
import static c.plus.plan.cleansimple.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import c.plus.plan.cleansimple.AppTestSupport;
import c.plus.plan.cleansimple.R;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    @Before
    public void setUp() {
        // Runs before every test, so the file helper has storage to write into.
        AppTestSupport.hostWithStorage();
    }

    @Test
    public void cleansTheSelectedJunkFromTheMainButton() throws Exception {
        // The second argument is the size that the totals add up: 3000 + 2000 + 1000 + 5000 =
        // 11000 for the four junk files.
        File tmp = file("Android/media/app/cache/a.tmp", 3000, 0);
        File log = file("logs/run.log", 2000, 0);
        File thumb = file("Pictures/.thumbnails/t1.jpg", 1000, 0);
        File download = file("Download/setup.bin", 5000, 0);
        // Not junk: a file whose name starts with "log".
        file("Pictures/logo.png", 4000, 0);

        // Scanning from the main screen only works once its timer has run out and been cleared to
        // null.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.timer == null);
        main.findViewById(R.id.btn).performClick();
        CleanActivity clean = AppTestSupport.next(main);
        // The clean screen clears refreshTimer when its scan ends, so the size, the count and the
        // hidden spinner are read only after that.
        waitFor(() -> clean.refreshTimer == null);
        assertEquals(View.GONE, clean.findViewById(R.id.scanning).getVisibility());
        // Only the four junk files count, which gives 11000; the 4000-byte logo is left out.
        assertEquals(Formatter.formatShortFileSize(clean, 11000), text(clean, R.id.size));
        assertEquals("4 items", text(clean, R.id.count));

        // Three deletions: the tmp, log and thumbnail files. 3000 + 2000 + 1000 = 6000 freed,
        // which matches the size checked below.
        ResultActivity result = cleanAndWait(clean, 3);
        // TEMP and LOG start selected, DOWNLOAD does not.
        assertFalse(tmp.exists());
        assertFalse(log.exists());
        assertFalse(thumb.exists());
        assertTrue(download.exists());
        assertEquals(Formatter.formatShortFileSize(result, 6000), text(result, R.id.size));
        assertEquals(result.getString(R.string.clear_result), text(result, R.id.tv));
        assertEquals(result.getString(R.string.feature_clean), text(result, R.id.tv_title));
    }

    @Test
    public void headersExpandAndSelectWhatIsCleaned() throws Exception {
        File tmp = file("temp/a.tmp", 3000, 0);
        File log = file("logs/run.log", 2000, 0);
        File download = file("Download/setup.bin", 5000, 0);
        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class).setup().get();
        waitFor(() -> clean.refreshTimer == null);
        RecyclerView rv = clean.findViewById(R.id.rv);
        Button btn = clean.findViewById(R.id.btn);

        // Rows: TEMP, LOG, DOWNLOAD headers, collapsed. Clearing TEMP and LOG leaves nothing selected.
        row(rv, 0).findViewById(R.id.cb).performClick();
        row(rv, 1).findViewById(R.id.cb).performClick();
        // With no section selected, the button text changes and the button is dimmed to half
        // alpha, but it stays clickable.
        assertEquals(clean.getString(R.string.please_select), btn.getText().toString());
        assertEquals(0.5f, btn.getAlpha(), 0f);
        // Clicking it only shows the same text as a toast, and no activity is started.
        btn.performClick();
        assertEquals(clean.getString(R.string.please_select), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(app()).peekNextStartedActivity());

        // Expanding DOWNLOAD shows its file; ticking it selects the file and so the whole section.
        row(rv, 2).findViewById(R.id.name).performClick();
        // Three collapsed headers plus the one DOWNLOAD file that is now shown gives four rows.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("setup.bin", ((TextView) row(rv, 3).findViewById(R.id.name)).getText().toString());
        row(rv, 3).findViewById(R.id.cb).performClick();
        // The header checkbox follows its children, so ticking the only file ticks DOWNLOAD too.
        assertTrue(((CheckBox) row(rv, 2).findViewById(R.id.cb)).isChecked());
        assertEquals(clean.getString(R.string.clear_btn), btn.getText().toString());
        assertEquals(1f, btn.getAlpha(), 0f);

        // LOG opens unticked and closes again; TEMP is ticked whole again.
        row(rv, 1).findViewById(R.id.expand).performClick();
        // Expanding LOG at row 1 puts its file at row 2 and pushes DOWNLOAD down, so row 2 is now
        // LOG's unticked file.
        assertFalse(((CheckBox) row(rv, 2).findViewById(R.id.cb)).isChecked());
        row(rv, 1).findViewById(R.id.expand).performClick();
        // After LOG collapses there are four rows again, because DOWNLOAD stays expanded.
        assertEquals(4, rv.getAdapter().getItemCount());
        row(rv, 0).findViewById(R.id.cb).performClick();

        // Two deletions, tmp and setup.bin: 3000 + 5000 = 8000 freed, while the log file is kept.
        ResultActivity result = cleanAndWait(clean, 2);
        assertFalse(tmp.exists());
        assertTrue(log.exists());
        assertFalse(download.exists());
        assertEquals(Formatter.formatShortFileSize(result, 8000), text(result, R.id.size));
    }

    /** Presses Clean and waits for the process screen to delete the given number of files and open the result page. */
    private static ResultActivity cleanAndWait(CleanActivity clean, int files) {
        clean.findViewById(R.id.btn).performClick();
        ProcessActivity process = AppTestSupport.next(clean);
        // The result page is started by the process screen once deletion ends, so the helper waits
        // for that launch.
        ResultActivity result = AppTestSupport.nextOnceStarted(process);
        assertEquals(process.getString(R.string.feature_clean), text(process, R.id.tv_title));
        // The progress label reads "done/total", for example "3/3" after three deletions.
        assertEquals(files + "/" + files, text(process, R.id.tv));
        return result;
    }

    /**
     * Returns the bound row view at an adapter position. Positions shift as sections expand or
     * collapse, so callers count the child rows that are shown.
     */
    private static View row(RecyclerView rv, int position) {
        return AppTestSupport.holder(rv, position).itemView;
    }
}
