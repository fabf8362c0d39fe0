package c.plus.plan.cleansimple.ui;

import static c.plus.plan.cleansimple.AppTestSupport.file;
import static c.plus.plan.cleansimple.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PicturePreview;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapter.DateHolder;
import adapter.FileItemHolder;
import adapter.GroupedListAdapter;
import c.plus.plan.cleansimple.AppTestSupport;
import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.manager.CleanDataBase;
import c.plus.plan.cleansimple.ui.activity.ProcessActivity;
import c.plus.plan.cleansimple.ui.activity.ResultActivity;
import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;
import c.plus.plan.cleansimple.ui.activity.VideoCompressActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {
    static final long DAY1 = time(2024, 3, 1);
    static final long DAY2 = time(2024, 3, 2);

    File old1;
    File old2;
    File recent;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.hostWithStorage();
        old1 = file("Pictures/Screenshots/Screenshot_a.png", 2000, DAY1);
        old2 = file("Pictures/Screenshots/Screenshot_b.png", 3000, DAY1 + 60_000);
        recent = file("Pictures/Screenshots/Screenshot_c.png", 4000, DAY2);
        file("DCIM/Camera/photo.jpg", 5000, DAY2);
    }

    static long time(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    /** Opens a grid screen and waits until its day sections are there. */
    static <T extends FragmentActivity> T open(Class<T> type) {
        T activity = Robolectric.setupActivity(type);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The view holder at the adapter position, the grid laid out anew first. */
    @SuppressWarnings("unchecked")
    static <H extends RecyclerView.ViewHolder> H holder(FragmentActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return (H) rv.findViewHolderForAdapterPosition(position);
    }

    /** Presses the confirm button of the TextDialog that the screen shows. */
    static void confirm(FragmentActivity activity) {
        waitFor(() -> true);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).getDialog().findViewById(R.id.right_btn).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog");
    }

    /** The source paths of the trash rows whose copies exist. */
    static List<String> trashed() {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = CleanDataBase.getInstance().getOpenHelper().getReadableDatabase().query("SELECT sourcePath, path FROM trash")) {
            while (cursor.moveToNext()) {
                if (new File(cursor.getString(1)).exists()) {
                    paths.add(cursor.getString(0));
                }
            }
        }
        return paths;
    }

    @Test
    public void groupsScreenshotsByDayAndMovesOneDayToTheTrash() {
        ScreenshotActivity activity = open(ScreenshotActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Newest day first, the photo that is no screenshot absent.
        assertEquals(2, activity.itemGroups.size());
        GroupedListAdapter first = (GroupedListAdapter) activity.adapter.getGroup(0);
        GroupedListAdapter second = (GroupedListAdapter) activity.adapter.getGroup(1);
        assertEquals("2024/03/02", first.dateKey);
        assertEquals(1, first.items.size());
        assertEquals("2024/03/01", second.dateKey);
        assertEquals(2, second.items.size());
        assertEquals(5, rv.getAdapter().getItemCount());
        // Headers take the full row of the grid, items one cell.
        GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
        assertEquals(grid.getSpanCount(), grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(3));
        assertEquals("2024/03/02", ((DateHolder) holder(activity, 0)).dateTv.getText().toString());

        // The older day's header box selects both of its screenshots.
        ((DateHolder) holder(activity, 2)).cb.performClick();
        assertEquals(2, activity.selectedItems.size());
        assertEquals(activity.getString(R.string.select_item_count, 2), ((Button) activity.findViewById(R.id.btn)).getText().toString());
        activity.findViewById(R.id.btn).performClick();
        confirm(activity);

        ProcessActivity process = AppTestSupport.next(activity);
        waitFor(() -> !old1.exists() && !old2.exists() && Shadows.shadowOf(process).peekNextStartedActivity() != null);
        ResultActivity result = AppTestSupport.next(process);
        assertTrue(recent.exists());
        // Both are in the trash, with copies that a restore brings back.
        waitFor(() -> trashed().size() == 2);
        assertTrue(trashed().contains(old1.getPath()) && trashed().contains(old2.getPath()));
        assertEquals(activity.getString(R.string.feature_images), ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tappingAScreenshotPreviewsItsDayFromThatItem() {
        ScreenshotActivity activity = open(ScreenshotActivity.class);
        // The second item of the older day (header 2, items 3 and 4).
        ((FileItemHolder) holder(activity, 4)).itemView.performClick();
        assertEquals(1, PicturePreview.position);
        List<LocalMedia> list = PicturePreview.list;
        assertEquals(2, list.size());
        assertEquals(old2.getPath(), list.get(0).u);
        assertEquals(old1.getPath(), list.get(1).u);
    }

    @Test
    public void itemHeaderAndAllBoxesSelectAndTheButtonCounts() {
        ScreenshotActivity activity = open(ScreenshotActivity.class);
        CheckBox all = activity.findViewById(R.id.all);
        Button button = activity.findViewById(R.id.btn);
        ((FileItemHolder) holder(activity, 3)).checkBox.performClick();
        assertEquals(1, activity.selectedItems.size());
        assertEquals(activity.getString(R.string.select_item_count, 1), button.getText().toString());
        all.performClick();
        assertEquals(3, activity.selectedItems.size());
        assertTrue(((DateHolder) holder(activity, 0)).cb.isChecked() && ((FileItemHolder) holder(activity, 4)).checkBox.isChecked());
        ((DateHolder) holder(activity, 0)).cb.performClick();
        assertEquals(2, activity.selectedItems.size());
        assertFalse(all.isChecked());
        assertFalse(((FileItemHolder) holder(activity, 1)).checkBox.isChecked());
        // The title's back arrow closes the screen.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAVideoPreviewsItsDayFromThatVideo() throws Exception {
        File first = file("Movies/a.mp4", 6 << 20, DAY1);
        File second = file("Movies/b.mp4", 6 << 20, DAY1 + 60_000);
        file("Movies/c.mp4", 6 << 20, DAY2);
        VideoCompressActivity activity = open(VideoCompressActivity.class);
        // Header 0 and video 1 of the newer day; header 2 and videos 3, 4 of the older one.
        ((FileItemHolder) holder(activity, 3)).itemView.performClick();
        assertEquals(0, PicturePreview.position);
        assertEquals(2, PicturePreview.list.size());
        assertEquals(second.getPath(), PicturePreview.list.get(0).u);
        assertEquals(first.getPath(), PicturePreview.list.get(1).u);
    }
}
