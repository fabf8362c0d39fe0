/*
 * Tests the screenshot grid. setUp writes three files under Pictures/Screenshots, two on DAY1 a
 * minute apart and one on DAY2, plus a camera photo the grid must not list. The grid shows the
 * newest day first, with each day a full-width header followed by one-cell items. That puts
 * positions at header 0 and item 1, then header 2 and items 3 and 4. The tests check grouping,
 * selecting a day and moving it to the trash, tapping an item to open the picture library's
 * preview at that item, and keeping the header, item and all boxes and the button text consistent.
 * ImageCompressTest also uses DAY1 and DAY2.
 */
package c.plus.plan.cleansimple.ui;

import static c.plus.plan.cleansimple.AppTestSupport.file;
import static c.plus.plan.cleansimple.AppTestSupport.holder;
import static c.plus.plan.cleansimple.AppTestSupport.openGrid;
import static c.plus.plan.cleansimple.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapter.DateHolder;
import adapter.FileItemHolder;
import adapter.GroupedListAdapter;
import c.plus.plan.cleansimple.AppTestSupport;
import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.ui.activity.ProcessActivity;
import c.plus.plan.cleansimple.ui.activity.ResultActivity;
import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {
    /**
     * Both times fall at noon local time on consecutive days.
     */
    static final long DAY1 = time(2024, 3, 1);
    static final long DAY2 = time(2024, 3, 2);

    File old1;
    File old2;
    File recent;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.hostWithStorage();
        // The two older files are 60,000 ms apart, so their order within the day is fixed.
        old1 = file("Pictures/Screenshots/Screenshot_a.png", 2000, DAY1);
        old2 = file("Pictures/Screenshots/Screenshot_b.png", 3000, DAY1 + 60_000);
        recent = file("Pictures/Screenshots/Screenshot_c.png", 4000, DAY2);
        // This photo is outside the screenshot folder and must not appear in the grid.
        file("DCIM/Camera/photo.jpg", 5000, DAY2);
    }

    static long time(int year, int month, int day) {
        // clear() resets every field, milliseconds included, so only the fields set below count.
        // Calendar months start at 0, so month 3 becomes index 2.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    /** The source paths of the trash rows whose copies exist. */
    static List<String> trashed() {
        List<String> paths = new ArrayList<>();
        for (Trash trash : AppTestSupport.trashRows()) {
            // Rows whose copy file is missing are left out.
            if (new File(trash.getPath()).exists()) {
                paths.add(trash.getSourcePath());
            }
        }
        return paths;
    }

    @Test
    public void groupsScreenshotsByDayAndMovesOneDayToTheTrash() {
        ScreenshotActivity activity = openGrid(ScreenshotActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Newest day first, the photo that is no screenshot absent.
        assertEquals(2, activity.itemGroups.size());
        GroupedListAdapter first = (GroupedListAdapter) activity.adapter.getGroup(0);
        GroupedListAdapter second = (GroupedListAdapter) activity.adapter.getGroup(1);
        assertEquals("2024/03/02", first.dateKey);
        // The newer day holds only recent, and the older day holds old1 and old2.
        assertEquals(1, first.items.size());
        assertEquals("2024/03/01", second.dateKey);
        assertEquals(2, second.items.size());
        // Two headers plus three items make five adapter positions.
        assertEquals(5, rv.getAdapter().getItemCount());
        // Headers take the full row of the grid, items one cell.
        GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
        // Position 2, the older header, spans the whole row, while position 3, an item, spans one
        // cell.
        assertEquals(grid.getSpanCount(), grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(3));
        assertEquals("2024/03/02", ((DateHolder) holder(rv, 0)).dateTv.getText().toString());

        // The older day's header box selects both of its screenshots.
        ((DateHolder) holder(rv, 2)).cb.performClick();
        // The header box at position 2 selects both old1 and old2.
        assertEquals(2, activity.selectedItems.size());
        // The button text carries the selected count.
        assertEquals(activity.getString(R.string.select_item_count, 2), ((Button) activity.findViewById(R.id.btn)).getText().toString());
        activity.findViewById(R.id.btn).performClick();
        AppTestSupport.dialogButton(activity, R.id.right_btn);

        ProcessActivity process = AppTestSupport.next(activity);
        // The sources vanish while ProcessActivity runs, so the test waits for that before moving
        // on to the result screen.
        waitFor(() -> !old1.exists() && !old2.exists());
        ResultActivity result = AppTestSupport.nextOnceStarted(process);
        // The newer day's screenshot was not selected, so it stays.
        assertTrue(recent.exists());
        // Both are in the trash, with copies that a restore brings back.
        waitFor(() -> trashed().size() == 2);
        // Both deleted sources appear among the trash rows that have a copy.
        assertTrue(trashed().contains(old1.getPath()) && trashed().contains(old2.getPath()));
        // The result title uses the feature_images string.
        assertEquals(activity.getString(R.string.feature_images), ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tappingAScreenshotOpensThePreviewOfItsDayAtThatItem() {
        ScreenshotActivity activity = openGrid(ScreenshotActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The library takes no tap in the first 600 ms of the device's clock (a double tap to it).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The second item of the older day (header 2, items 3 and 4).
        ((FileItemHolder) holder(rv, 4)).itemView.performClick();
        // The tap starts the library's transparent activity, which hosts the preview fragment.
        PictureSelectorTransparentActivity preview = AppTestSupport.next(activity);
        PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment)
                preview.getSupportFragmentManager().findFragmentByTag(PictureSelectorPreviewFragment.TAG);
        // The pager opens at index 1, the second item of the older day.
        assertEquals(1, fragment.getViewPager2().getCurrentItem());
        // The preview holds only the tapped day's two screenshots.
        assertEquals(2, fragment.getAdapter().getItemCount());
        // Within the day, newest comes first: old2, a minute later, before old1.
        assertEquals(old2.getPath(), fragment.getAdapter().getItem(0).getPath());
        assertEquals(old1.getPath(), fragment.getAdapter().getItem(1).getPath());
        // Back closes the preview, leaving the grid.
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Sending key down and then key up makes a complete back press.
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The preview finishes asynchronously, so the test polls for it.
        waitFor(preview::isFinishing);
        // The grid behind the preview stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void itemHeaderAndAllBoxesSelectAndTheButtonCounts() {
        ScreenshotActivity activity = openGrid(ScreenshotActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        CheckBox all = activity.findViewById(R.id.all);
        Button button = activity.findViewById(R.id.btn);
        ((FileItemHolder) holder(rv, 3)).checkBox.performClick();
        // Ticking one item box selects exactly one item.
        assertEquals(1, activity.selectedItems.size());
        assertEquals(activity.getString(R.string.select_item_count, 1), button.getText().toString());
        all.performClick();
        assertEquals(3, activity.selectedItems.size());
        // The all box checks headers and items alike.
        assertTrue(((DateHolder) holder(rv, 0)).cb.isChecked() && ((FileItemHolder) holder(rv, 4)).checkBox.isChecked());
        ((DateHolder) holder(rv, 0)).cb.performClick();
        // Unchecking the newer header deselects its single item, so the count drops from 3 to 2.
        assertEquals(2, activity.selectedItems.size());
        // The all box clears once any item is left unselected.
        assertFalse(all.isChecked());
        // Position 1, the newer day's item, is cleared along with its header.
        assertFalse(((FileItemHolder) holder(rv, 1)).checkBox.isChecked());
        // The title's back arrow closes the screen.
        activity.findViewById(R.id.iv_back).performClick();
        // Tapping the back arrow finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
