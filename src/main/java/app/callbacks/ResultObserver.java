/*
 * Fills the result screen's three summary sections from observed lists: kind 0 takes large files,
 * kind 1 screenshots and any other kind apps. For a non-empty list, a branch makes its section
 * visible, sums the item sizes into the activity's shared totalSize and calls refreshSize. It then
 * shows at most four items. A null or empty list leaves the section as it was. File sections use a
 * four-column grid with a formatted byte total, and the app section uses a horizontal row with an
 * item count.
 */
package app.callbacks;

import android.text.format.Formatter;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import decoration.GridSpacingDecoration;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.ResultActivity;

import java.util.Iterator;
import java.util.List;

import app.model.AppEntry;
import app.model.FileItem;

import adapter.AppIconAdapter;
import adapter.FileInfoAdapter;

public final class ResultObserver implements Observer {
    private final int kind;
    private final ResultActivity activity;

    public ResultObserver(ResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object data) {
        // These are declared once for all branches, and only the branch taken assigns them.
        ResultActivity resultActivity;
        long screenshotBytes;
        long bytes;
        switch (this.kind) {
            case 0:
                resultActivity = this.activity;
                List largeFiles = (List) data;
                resultActivity.getClass();
                // CollectionUtils.isEmpty is true for null as well as for an empty list, so either
                // case returns without touching the view.
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(largeFiles)) {
                    resultActivity.binding.largeLayout.setVisibility(View.VISIBLE);
                    Iterator largeIterator = largeFiles.iterator();
                    // Sizes are summed over the whole list, not just the four shown: items of
                    // 1000, 2500 and 500 bytes give 4000.
                    bytes = 0;
                    while (largeIterator.hasNext()) {
                        bytes += ((FileItem) largeIterator.next()).size;
                    }
                    // totalSize is shared by every section's observer, so each adds its own sum
                    // and refreshSize redraws the running total. For example, 4000 from large
                    // files and 1500 from screenshots add 5500 to the starting value.
                    resultActivity.totalSize += bytes;
                    resultActivity.refreshSize();
                    FileInfoAdapter largeAdapter = new FileInfoAdapter();
                    largeAdapter.thumbSize = 68;
                    largeAdapter.showMeta = false;
                    // Only the first four are handed to the adapter: seven files show indices 0 to
                    // 3, while three files are shown whole. subList is a view over the observed
                    // list, not a copy.
                    if (largeFiles.size() > 4) {
                        largeAdapter.items = largeFiles.subList(0, 4);
                    } else {
                        largeAdapter.items = largeFiles;
                    }
                    resultActivity.binding.largeList.setAdapter(largeAdapter);
                    int spacing = com.blankj.utilcode.util.SizeUtils.dp2px(6.0f);
                    // Four columns match the four-item cap, so the preview fits in a single row.
                    GridLayoutManager largeLayoutManager = new GridLayoutManager(resultActivity, 4);
                    resultActivity.binding.largeList.setLayoutManager(largeLayoutManager);
                    // GridSpacingDecoration gets the same column count and the 6 dp spacing
                    // converted to pixels by dp2px.
                    resultActivity.binding.largeList.addItemDecoration(new GridSpacingDecoration(4, spacing, true));
                    String largeSize = Formatter.formatShortFileSize(resultActivity, bytes);
                    resultActivity.binding.largeSizeText.setText(largeSize);
                    // Any placeholder in the button string is filled with an empty string, so the
                    // button shows the template without a value.
                    resultActivity.binding.largeButton.setText(String.format(resultActivity.getResources().getString(R.string.large_btn_result), ""));
                    return;
                }
                return;
            case 1:
                resultActivity = this.activity;
                List screenshots = (List) data;
                resultActivity.getClass();
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(screenshots)) {
                    resultActivity.binding.screenshotLayout.setVisibility(View.VISIBLE);
                    Iterator screenshotIterator = screenshots.iterator();
                    screenshotBytes = 0;
                    while (screenshotIterator.hasNext()) {
                        screenshotBytes += ((FileItem) screenshotIterator.next()).size;
                    }
                    // Screenshot totals join the same running totalSize as the large-file branch.
                    resultActivity.totalSize += screenshotBytes;
                    resultActivity.refreshSize();
                    FileInfoAdapter screenshotAdapter = new FileInfoAdapter();
                    screenshotAdapter.thumbSize = 68;
                    screenshotAdapter.showMeta = false;
                    if (screenshots.size() > 4) {
                        screenshotAdapter.items = screenshots.subList(0, 4);
                    } else {
                        screenshotAdapter.items = screenshots;
                    }
                    resultActivity.binding.screenshotList.setAdapter(screenshotAdapter);
                    int screenshotSpacing = com.blankj.utilcode.util.SizeUtils.dp2px(6.0f);
                    GridLayoutManager screenshotLayoutManager = new GridLayoutManager(resultActivity, 4);
                    resultActivity.binding.screenshotList.setLayoutManager(screenshotLayoutManager);
                    resultActivity.binding.screenshotList.addItemDecoration(new GridSpacingDecoration(4, screenshotSpacing, true));
                    String screenshotSize = Formatter.formatShortFileSize(resultActivity, screenshotBytes);
                    resultActivity.binding.screenshotSizeText.setText(screenshotSize);
                    resultActivity.binding.screenshotButton.setText(String.format(resultActivity.getResources().getString(R.string.screen_btn_result), ""));
                    return;
                }
                return;
            default:
                resultActivity = this.activity;
                List apps = (List) data;
                resultActivity.getClass();
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(apps)) {
                    resultActivity.binding.appLayout.setVisibility(View.VISIBLE);
                    AppIconAdapter appIconAdapter = new AppIconAdapter();
                    Iterator appIterator = apps.iterator();
                    bytes = 0;
                    while (appIterator.hasNext()) {
                        // App sizes come from AppEntry.size rather than FileItem.size, but they
                        // feed the same totalSize.
                        bytes += ((AppEntry) appIterator.next()).size;
                    }
                    resultActivity.totalSize += bytes;
                    resultActivity.refreshSize();
                    if (apps.size() > 4) {
                        appIconAdapter.items = apps.subList(0, 4);
                    } else {
                        appIconAdapter.items = apps;
                    }
                    resultActivity.binding.appList.setAdapter(appIconAdapter);
                    // The layout is horizontal and not reversed, so icons follow list order from
                    // the start edge.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(resultActivity, LinearLayoutManager.HORIZONTAL, false);
                    resultActivity.binding.appList.setLayoutManager(linearLayoutManager);
                    // The count uses the full list size, so nine apps read "9 " followed by the
                    // item string, even though only four icons appear.
                    resultActivity.binding.appCountText.setText(apps.size() + " " + resultActivity.getResources().getString(R.string.item));
                    resultActivity.binding.appButton.setText(resultActivity.getResources().getString(R.string.app_btn_result));
                    return;
                }
                return;
        }
    }
}
