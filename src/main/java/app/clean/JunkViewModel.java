/*
 * Keeps one process-wide map of the three junk categories, temp, log and download, which the junk
 * scan in CleanTask fills. Each new JunkViewModel replaces all three entries with fresh, empty
 * categories. The instance's progress is updated by that scan.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

import app.model.CategoryType;
import app.model.JunkCategory;
import app.model.ScanProgress;
import app.util.ItemComparator;

import c.plus.plan.cleansimple.R;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class JunkViewModel extends ViewModel {
    /**
     * This map is static, so it is shared by every instance and by CleanTask, and it outlives any
     * single view model.
     */
    public static final HashMap<CategoryType, JunkCategory> categories = new HashMap<>();
    public final ScanProgress progress = new ScanProgress();

    public JunkViewModel() {
        JunkViewModel.categories.put(CategoryType.TEMP, new JunkCategory(Utils.getApp().getResources().getString(R.string.junk_temp), CategoryType.TEMP, true));
        JunkViewModel.categories.put(CategoryType.LOG, new JunkCategory(Utils.getApp().getResources().getString(R.string.junk_log), CategoryType.LOG, true));
        JunkViewModel.categories.put(CategoryType.DOWNLOAD, new JunkCategory(Utils.getApp().getResources().getString(R.string.junk_download), CategoryType.DOWNLOAD, false));
    }

    /**
     * Returns a sorted copy of the category values, ordered by ItemComparator(2). The shared map
     * itself is not changed.
     */
    public static ArrayList<JunkCategory> sortedCategories() {
        final ArrayList<JunkCategory> out = new ArrayList<>(JunkViewModel.categories.values());
        Collections.sort(out, new ItemComparator(2));
        return out;
    }
}
