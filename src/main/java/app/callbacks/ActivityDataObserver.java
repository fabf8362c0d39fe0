package app.callbacks;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.AppActivity;
import c.plus.plan.cleansimple.ui.activity.ImageCompressActivity;
import c.plus.plan.cleansimple.ui.activity.LargeActivity;
import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;
import c.plus.plan.cleansimple.ui.activity.TrashActivity;
import c.plus.plan.cleansimple.ui.activity.VideoCompressActivity;
import c.plus.plan.cleansimple.ui.activity.WhatappsFileActivity;
import c.plus.plan.common.ui.view.LoadingDialog;

import com.google.android.gms.internal.ads.TrashConfirmListener;

import base.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.sort.SortComparator;
import adapter.GroupedListAdapter;

// Single implementation of Observer, specialized per caller via `index` switch.
public final class ActivityDataObserver implements Observer {
    private final int index;
    private final Object target;

    public ActivityDataObserver(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        // The index picks both the cast of target and the handling, so a target of the wrong class
        // throws ClassCastException. Every index above 7 falls to the default branch.
        switch (index) {
            case 0:
                int i = AppActivity.DEFAULT_CODE;
                AppActivity activity = (AppActivity) target;
                activity.getClass();
                // The dialog is dismissed before the list is filled, so it closes even when the
                // result is empty.
                LoadingDialog.dismissIfShown();
                // Index 0 ignores the emitted value and reloads from the view model for the
                // current mode, the same call AppFilterListener makes.
                activity.adapter.items = activity.viewModel.filterByAge(activity.mode);
                activity.adapter.notifyDataSetChanged();
                break;
            case 1:
                int i2 = ImageCompressActivity.DEFAULT_CODE;
                ImageCompressActivity imageCompressActivity = (ImageCompressActivity) target;
                imageCompressActivity.getClass();
                LoadingDialog.dismissIfShown();
                // The map is kept on the activity, and its keys become the group headers.
                imageCompressActivity.groups = (HashMap) data;
                ArrayList arrayList = new ArrayList(imageCompressActivity.groups.keySet());
                // Keys are sorted before building groups, so groups are handed to addSection in
                // that order, not in HashMap order. Each screen uses its own SortComparator kind:
                // 3, 4, 5 or 6.
                Collections.sort(arrayList, new SortComparator(3));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Each key gets its own selectable GroupedListAdapter that shares the
                    // activity's item and header listeners.
                    GroupedListAdapter groupedListAdapter = new GroupedListAdapter(str, (List) imageCompressActivity.groups.get(str));
                    groupedListAdapter.selectable = true;
                    groupedListAdapter.setOnItemClickListener(imageCompressActivity.itemClickListener);
                    groupedListAdapter.setOnHeaderClickListener(imageCompressActivity.headerClickListener);
                    imageCompressActivity.adapter.addSection(groupedListAdapter);
                    imageCompressActivity.adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                int i3 = LargeActivity.DEFAULT_CODE;
                LargeActivity largeActivity = (LargeActivity) target;
                largeActivity.getClass();
                LoadingDialog.dismissIfShown();
                largeActivity.adapter.items = (List) data;
                largeActivity.adapter.notifyDataSetChanged();
                break;
            case 3:
                int i4 = ScreenshotActivity.DEFAULT_CODE;
                ScreenshotActivity screenshotActivity = (ScreenshotActivity) target;
                screenshotActivity.getClass();
                LoadingDialog.dismissIfShown();
                screenshotActivity.itemGroups = (HashMap) data;
                ArrayList arrayList2 = new ArrayList(screenshotActivity.itemGroups.keySet());
                Collections.sort(arrayList2, new SortComparator(4));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    GroupedListAdapter groupedListAdapter2 = new GroupedListAdapter(str2, (List) screenshotActivity.itemGroups.get(str2));
                    groupedListAdapter2.selectable = true;
                    groupedListAdapter2.setOnItemClickListener(screenshotActivity.deleteListener);
                    groupedListAdapter2.setOnHeaderClickListener(screenshotActivity.selectListener);
                    screenshotActivity.adapter.addSection(groupedListAdapter2);
                    screenshotActivity.adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                int i5 = TrashActivity.DEFAULT_CODE;
                TrashActivity trashActivity = (TrashActivity) target;
                trashActivity.getClass();
                // Here 8 and 0 are View.GONE and View.VISIBLE. When CollectionUtils.isEmpty reports true for the
                // list, the content layout is hidden and the adapter data is left as it was.
                if (com.blankj.utilcode.util.CollectionUtils.isEmpty((List) data)) {
                    ((LinearLayout) trashActivity.binding.contentLayout).setVisibility(8);
                    break;
                } else {
                    trashActivity.adapter.items = (List) data;
                    trashActivity.adapter.notifyDataSetChanged();
                    ((LinearLayout) trashActivity.binding.contentLayout).setVisibility(0);
                    break;
                }
            case 5:
                // Index 5 reaches TrashActivity through the listener's activity field. Index 6
                // reaches it through the v field of the TrashConfirmListener target. Both remove the selected trash;
                // index 6 keeps the rows of files that could not go back.
                TrashActivity trashActivity2 = (TrashActivity) ((DialogActionListener) target).owner;
                trashActivity2.getClass();
                ToastUtil.showToast(R.string.delete_trash);
                TrashActivity.removeSelectedTrash(trashActivity2);
                break;
            case 6:
                TrashActivity trashActivity3 = (TrashActivity) ((TrashConfirmListener) target).v;
                trashActivity3.getClass();
                // A file that could not go back leaves the selection, so its row stays listed.
                for (Object stayed : (List) data) {
                    trashActivity3.adapter.selectedPositions.remove(trashActivity3.adapter.items.indexOf(stayed));
                }
                ToastUtil.showToast(((List) data).isEmpty() ? R.string.reduce_trash : R.string.reduce_trash_failed);
                TrashActivity.removeSelectedTrash(trashActivity3);
                break;
            case 7:
                int i6 = VideoCompressActivity.DEFAULT_CODE;
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) target;
                videoCompressActivity.getClass();
                LoadingDialog.dismissIfShown();
                videoCompressActivity.itemGroups = (HashMap) data;
                ArrayList arrayList3 = new ArrayList(videoCompressActivity.itemGroups.keySet());
                Collections.sort(arrayList3, new SortComparator(5));
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    String str3 = (String) it3.next();
                    GroupedListAdapter groupedListAdapter3 = new GroupedListAdapter(str3, (List) videoCompressActivity.itemGroups.get(str3));
                    groupedListAdapter3.selectable = true;
                    groupedListAdapter3.setOnItemClickListener(videoCompressActivity.deleteListener);
                    groupedListAdapter3.setOnHeaderClickListener(videoCompressActivity.selectListener);
                    videoCompressActivity.adapter.addSection(groupedListAdapter3);
                    videoCompressActivity.adapter.notifyDataSetChanged();
                }
                break;
            default:
                int i7 = WhatappsFileActivity.DEFAULT_CODE;
                WhatappsFileActivity whatappsFileActivity = (WhatappsFileActivity) target;
                whatappsFileActivity.getClass();
                LoadingDialog.dismissIfShown();
                whatappsFileActivity.items = (HashMap) data;
                ArrayList arrayList4 = new ArrayList(whatappsFileActivity.items.keySet());
                Collections.sort(arrayList4, new SortComparator(6));
                Iterator it4 = arrayList4.iterator();
                while (it4.hasNext()) {
                    String str4 = (String) it4.next();
                    GroupedListAdapter groupedListAdapter4 = new GroupedListAdapter(str4, (List) whatappsFileActivity.items.get(str4));
                    groupedListAdapter4.selectable = true;
                    groupedListAdapter4.setOnItemClickListener(whatappsFileActivity.itemClickListener);
                    groupedListAdapter4.setOnHeaderClickListener(whatappsFileActivity.itemLongClickListener);
                    whatappsFileActivity.adapter.addSection(groupedListAdapter4);
                    whatappsFileActivity.adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
