package app.callbacks;

import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
        ResultActivity resultActivity;
        ResultActivity resultActivity2;
        ResultActivity resultActivity3;
        int i;
        int i2;
        int i3;
        long j;
        ResultActivity resultActivity4;
        ResultActivity resultActivity5;
        long j2;
        ResultActivity resultActivity6;
        // Kind 0 fills the large-file section, kind 1 the screenshot section, and any other kind
        // the app section. For an empty list, the section's visibility is left untouched and
        // totalSize is not changed.
        switch (this.kind) {
            case 0:
                resultActivity = this.activity;
                List list = (List) data;
                i = ResultActivity.DEFAULT_CODE;
                resultActivity.getClass();
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
                    ((LinearLayout) resultActivity.binding.largeLayout).setVisibility(0);
                    Iterator it = list.iterator();
                    // Sizes are summed in a long, so many multi-gigabyte files do not overflow.
                    j2 = 0;
                    while (it.hasNext()) {
                        j2 += ((FileItem) it.next()).size;
                    }
                    resultActivity6 = resultActivity;
                    // Each non-empty emission adds to totalSize, so the total keeps adding up
                    // across the three sections and across repeated emissions.
                    resultActivity.totalSize += j2;
                    resultActivity6.refreshSize();
                    FileInfoAdapter fileInfoAdapter = new FileInfoAdapter();
                    fileInfoAdapter.thumbSize = 68;
                    fileInfoAdapter.showMeta = false;
                    // The preview holds at most 4 items, one per column of the 4-wide grid. With
                    // 10 files, subList(0, 4) shows the first 4 as a view of the emitted list,
                    // while the size text still counts all 10.
                    if (list.size() > 4) {
                        fileInfoAdapter.items = list.subList(0, 4);
                    } else {
                        fileInfoAdapter.items = list;
                    }
                    ((RecyclerView) resultActivity.binding.largeList).setAdapter(fileInfoAdapter);
                    int c = com.blankj.utilcode.util.SizeUtils.dp2px(6.0f);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(resultActivity, 4);
                    ((RecyclerView) resultActivity.binding.largeList).setLayoutManager(gridLayoutManager);
                    ((RecyclerView) resultActivity.binding.largeList).addItemDecoration(new GridSpacingDecoration(4, c, true));
                    // The size text covers the whole list. For example, 2,500,000 bytes shows as
                    // about "2.5 MB".
                    String formatShortFileSize = Formatter.formatShortFileSize(resultActivity, j2);
                    ((TextView) resultActivity.binding.largeSizeText).setText(formatShortFileSize);
                    ((Button) resultActivity.binding.largeButton).setText(String.format(resultActivity.getResources().getString(R.string.large_btn_result), ""));
                    return;
                }
                return;
            case 1:
                resultActivity2 = this.activity;
                List list2 = (List) data;
                i2 = ResultActivity.DEFAULT_CODE;
                resultActivity2.getClass();
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(list2)) {
                    ((LinearLayout) resultActivity2.binding.screenshotLayout).setVisibility(0);
                    Iterator it2 = list2.iterator();
                    j = 0;
                    while (it2.hasNext()) {
                        j += ((FileItem) it2.next()).size;
                    }
                    resultActivity4 = resultActivity2;
                    resultActivity2.totalSize += j;
                    resultActivity4.refreshSize();
                    FileInfoAdapter fileInfoAdapter2 = new FileInfoAdapter();
                    fileInfoAdapter2.thumbSize = 68;
                    fileInfoAdapter2.showMeta = false;
                    if (list2.size() > 4) {
                        fileInfoAdapter2.items = list2.subList(0, 4);
                    } else {
                        fileInfoAdapter2.items = list2;
                    }
                    ((RecyclerView) resultActivity2.binding.screenshotList).setAdapter(fileInfoAdapter2);
                    int c2 = com.blankj.utilcode.util.SizeUtils.dp2px(6.0f);
                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(resultActivity2, 4);
                    ((RecyclerView) resultActivity2.binding.screenshotList).setLayoutManager(gridLayoutManager2);
                    ((RecyclerView) resultActivity2.binding.screenshotList).addItemDecoration(new GridSpacingDecoration(4, c2, true));
                    String formatShortFileSize2 = Formatter.formatShortFileSize(resultActivity2, j);
                    ((TextView) resultActivity2.binding.screenshotSizeText).setText(formatShortFileSize2);
                    ((Button) resultActivity2.binding.screenshotButton).setText(String.format(resultActivity2.getResources().getString(R.string.screen_btn_result), ""));
                    return;
                }
                return;
            default:
                resultActivity3 = this.activity;
                List list3 = (List) data;
                i3 = ResultActivity.DEFAULT_CODE;
                resultActivity3.getClass();
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(list3)) {
                    ((LinearLayout) resultActivity3.binding.appLayout).setVisibility(0);
                    AppIconAdapter appIconAdapter = new AppIconAdapter();
                    Iterator it3 = list3.iterator();
                    j2 = 0;
                    while (it3.hasNext()) {
                        j2 += ((AppEntry) it3.next()).size;
                    }
                    resultActivity5 = resultActivity3;
                    resultActivity3.totalSize += j2;
                    resultActivity5.refreshSize();
                    // The preview is capped at 4 icons, but the count text below uses the full
                    // list size. With 7 apps, it shows "7 " plus the item string next to 4 icons.
                    if (list3.size() > 4) {
                        appIconAdapter.items = list3.subList(0, 4);
                    } else {
                        appIconAdapter.items = list3;
                    }
                    ((RecyclerView) resultActivity3.binding.appList).setAdapter(appIconAdapter);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(resultActivity3, LinearLayoutManager.HORIZONTAL, false);
                    ((RecyclerView) resultActivity3.binding.appList).setLayoutManager(linearLayoutManager);
                    ((TextView) resultActivity3.binding.appCountText).setText(list3.size() + " " + resultActivity3.getResources().getString(R.string.item));
                    ((Button) resultActivity3.binding.appButton).setText(resultActivity3.getResources().getString(R.string.app_btn_result));
                    return;
                }
                return;
        }
    }
}
