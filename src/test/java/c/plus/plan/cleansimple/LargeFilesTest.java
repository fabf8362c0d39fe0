/*
 * Drives the large-file screen end to end, using files made in the test's external storage. Only
 * files larger than 10 MiB are listed, largest first. The select-all box and row taps set the
 * delete button's label. Confirming the dialog moves the chosen files into the trash: each is
 * copied into the app's files directory and gets a trash row. The static helpers open the screen,
 * tick rows and follow the process screen to the result page, and TrashTest reuses them.
 */
package c.plus.plan.cleansimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.FileTypes;
import app.model.FileItem;
import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.ui.activity.LargeActivity;
import c.plus.plan.cleansimple.ui.activity.ProcessActivity;
import c.plus.plan.cleansimple.ui.activity.ResultActivity;

@RunWith(RobolectricTestRunner.class)
public class LargeFilesTest {
    /**
     * Byte count of one MiB. The sizes below are multiples of it, so they sit on either side of
     * the list's size limit.
     */
    static final int MIB = 1024 * 1024;

    @Before
    public void setUp() {
        // Runs before each test, so the files below are made for the fresh app of that test.
        AppTestSupport.hostWithStorage();
    }

    @Test
    public void movesTwoOfThreeLargeFilesToTheTrash() throws Exception {
        File mid = AppTestSupport.file("Download/mid.zip", 12 * MIB, 0);
        File big = AppTestSupport.file("Movies/big.mp4", 15 * MIB, 0);
        File low = AppTestSupport.file("Documents/low.pdf", 11 * MIB, 0);
        AppTestSupport.file("Download/small.txt", MIB, 0);
        // Exactly 10 MiB, like the 1 MiB file above, is left out of the list, so only files larger
        // than 10 MiB qualify.
        AppTestSupport.file("Download/edge.bin", 10 * MIB, 0);

        LargeActivity large = openLarge();
        // Listed in descending size: 15, 12 and 11 MiB.
        assertEquals(List.of("big.mp4", "mid.zip", "low.pdf"), names(large));
        assertNull(large.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        // Row 0 is the largest file, and its second text shows the size in the platform's short
        // format.
        View row = row(large, 0);
        assertEquals("big.mp4", ((TextView) row.findViewById(R.id.tv1)).getText().toString());
        assertEquals(Formatter.formatShortFileSize(large, 15 * MIB), ((TextView) row.findViewById(R.id.tv2)).getText().toString());

        // Rows 0 and 1 are big.mp4 and mid.zip, so the result page must report 15 + 12 = 27 MiB.
        ResultActivity result = moveToTrash(large, 0, 1);

        assertEquals(Formatter.formatShortFileSize(result, 27 * MIB),
                ((TextView) result.findViewById(R.id.size)).getText().toString());
        assertFalse(big.exists());
        assertFalse(mid.exists());
        assertTrue(low.exists());
        // Each trash row's copy must sit directly in the app's files directory and be as long as
        // the size recorded for it.
        List<Trash> trash = AppTestSupport.trashRows();
        List<String> sources = new ArrayList<>();
        for (Trash t : trash) {
            sources.add(t.getSourcePath());
            File copy = new File(t.getPath());
            assertEquals(AppTestSupport.app().getFilesDir(), copy.getParentFile());
            assertEquals(t.getSize(), copy.length());
        }
        // Exactly the two moved sources are recorded, and low.pdf has no row.
        assertTrue(sources.containsAll(List.of(big.getPath(), mid.getPath())));
        assertEquals(2, sources.size());
    }

    @Test
    public void apkAndArchiveFilesGetTheirTypesBesideTheMimeGroups() {
        // The ids as FileTypes returns them: apk 0, zip 6, mp4 4, and -1 for a pdf.
        assertEquals(0, FileTypes.getTypeId("/storage/Download/setup.apk"));
        assertEquals(6, FileTypes.getTypeId("/storage/Download/backup.zip"));
        assertEquals(4, FileTypes.getTypeId("/storage/Movies/big.mp4"));
        assertEquals(-1, FileTypes.getTypeId("/storage/Documents/low.pdf"));
    }

    @Test
    public void selectAllBoxesAndRowTapsDriveTheButton() throws Exception {
        AppTestSupport.file("Download/a.zip", 12 * MIB, 0);
        AppTestSupport.file("Download/b.zip", 11 * MIB, 0);
        LargeActivity large = openLarge();

        // Select-all ticks both rows, so the label reads the delete format with 2.
        large.binding.all.performClick();
        assertEquals(deleteLabel(large, 2), large.binding.btn.getText().toString());
        assertTrue(large.binding.all.isChecked());

        // Tapping the row body toggles its box off, which drops the count to 1 and unchecks
        // select-all.
        row(large, 0).performClick();
        assertEquals(deleteLabel(large, 1), large.binding.btn.getText().toString());
        assertFalse(large.binding.all.isChecked());
        assertFalse(((android.widget.CheckBox) row(large, 0).findViewById(R.id.cb)).isChecked());

        // Ticking the row's own checkbox brings the count back to 2, and select-all turns itself
        // on again.
        row(large, 0).findViewById(R.id.cb).performClick();
        assertEquals(deleteLabel(large, 2), large.binding.btn.getText().toString());
        assertTrue(large.binding.all.isChecked());

        // Unchecking select-all clears every row, and the button falls back to the please_select
        // text.
        large.binding.all.performClick();
        assertEquals(large.getString(R.string.please_select), large.binding.btn.getText().toString());
        assertFalse(((android.widget.CheckBox) row(large, 1).findViewById(R.id.cb)).isChecked());
    }

    @Test
    public void cancelAndAnEmptySelectionChangeNothing() throws Exception {
        File a = AppTestSupport.file("Download/a.zip", 12 * MIB, 0);
        LargeActivity large = openLarge();

        // With nothing ticked, the button only shows a toast and opens no confirmation dialog.
        large.binding.btn.performClick();
        AppTestSupport.waitFor(() -> true);
        assertEquals(large.getString(R.string.please_select), ShadowToast.getTextOfLatestToast());
        assertNull(large.getSupportFragmentManager().findFragmentByTag("TextDialog"));

        row(large, 0).findViewById(R.id.cb).performClick();
        large.binding.btn.performClick();
        // left_btn dismisses the dialog. Nothing may start, from the activity or the app, and the
        // file, label and trash stay as they were.
        AppTestSupport.dialogButton(large, c.plus.plan.common.R.id.left_btn);
        assertNull(large.getSupportFragmentManager().findFragmentByTag("TextDialog"));
        assertNull(Shadows.shadowOf(large).getNextStartedActivity());
        assertNull(Shadows.shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertTrue(a.exists());
        assertEquals(deleteLabel(large, 1), large.binding.btn.getText().toString());
        assertTrue(AppTestSupport.trashRows().isEmpty());
    }

    /**
     * Builds and resumes the screen, then waits until the adapter has its items, which arrive
     * after setup returns.
     */
    static LargeActivity openLarge() {
        LargeActivity large = Robolectric.buildActivity(LargeActivity.class).setup().get();
        AppTestSupport.waitFor(() -> large.adapter.items != null);
        return large;
    }

    /** Ticks the rows, confirms the dialog and follows the app through the process screen to the result page. */
    static ResultActivity moveToTrash(LargeActivity large, int... rows) {
        // Ticks each row through its checkbox, which is the path that changes the selection and
        // the label.
        for (int position : rows) {
            row(large, position).findViewById(R.id.cb).performClick();
        }
        large.binding.btn.performClick();
        // right_btn confirms the dialog, which leads to the process screen.
        AppTestSupport.dialogButton(large, c.plus.plan.common.R.id.right_btn);
        // The process screen is started first, and it starts the result page once its work has
        // run.
        ProcessActivity process = AppTestSupport.next(large);
        ResultActivity result = AppTestSupport.nextOnceStarted(process);
        // The rows are written on the database executor, each as its file is moved.
        AppTestSupport.waitFor(() -> AppTestSupport.trashRows().size() == rows.length);
        return result;
    }

    /**
     * Adapter items in display order, cast to FileItem to read their names.
     */
    static List<String> names(LargeActivity large) {
        List<String> names = new ArrayList<>();
        for (Object item : large.adapter.items) {
            names.add(((FileItem) item).name);
        }
        return names;
    }

    /**
     * Reaches a row's view through the recycler view's holder at that position, for clicks and
     * text reads.
     */
    static View row(LargeActivity large, int position) {
        return AppTestSupport.holder(large.binding.recyclerView, position).itemView;
    }

    /**
     * The delete button's label: the clear_select_item format filled with the selected count.
     */
    static String deleteLabel(Activity activity, int count) {
        return String.format(activity.getString(R.string.clear_select_item), count);
    }
}
