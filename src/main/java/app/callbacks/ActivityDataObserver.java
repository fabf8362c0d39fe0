/*
 * One LiveData observer class serves several screens. The kind chosen at construction decides
 * which class the target is cast to and how each emitted value is applied. List screens replace
 * the adapter's items and refresh. Grouped screens take a HashMap from string keys to lists, sort
 * the keys with SortComparator and add one selectable GroupedListAdapter section per key. The
 * trash kinds 4 to 6 show or hide the content, or remove selected entries. Most branches dismiss
 * LoadingDialog before touching the list.
 */
package app.callbacks;

import android.view.View;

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

/**
 * Each instance is bound to one screen when it is built. Kind 0 expects AppActivity, 1
 * ImageCompressActivity, 2 LargeActivity, 3 ScreenshotActivity, 4 TrashActivity, 5
 * DialogActionListener, 6 TrashConfirmListener, 7 VideoCompressActivity, and any other kind
 * WhatappsFileActivity.
 */
public final class ActivityDataObserver implements Observer {
    private final int kind;
    /**
     * This is held as Object because kinds 5 and 6 receive listeners rather than activities. The
     * cast happens only when a value arrives.
     */
    private final Object target;

    public ActivityDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This runs once per emitted value. Kinds 2, 4 and 6 expect a list. Kinds 1, 3, 7 and the
     * default expect a HashMap of string keys to lists. Kinds 0 and 5 never read the value.
     */
    @Override
    public final void onChanged(Object data) {
        // The kind picks both the cast of target and the handling, so a target of the wrong class
        // throws ClassCastException. Every kind above 7 falls to the default branch.
        switch (kind) {
            case 0:
                AppActivity activity = (AppActivity) target;
                activity.getClass();
                // The loading dialog is closed before the list is reloaded, so it goes away even
                // when the reload yields no rows.
                LoadingDialog.dismissIfShown();
                // Kind 0 ignores the emitted value and reloads from the view model for the
                // current mode, the same call AppFilterListener makes.
                activity.adapter.items = activity.viewModel.filterByAge(activity.mode);
                activity.adapter.notifyDataSetChanged();
                break;
            case 1:
                ImageCompressActivity imageCompressActivity = (ImageCompressActivity) target;
                imageCompressActivity.getClass();
                LoadingDialog.dismissIfShown();
                // The map is stored on the activity as well as read here. An empty map adds no
                // sections and triggers no refresh.
                imageCompressActivity.groups = (HashMap) data;
                ArrayList imageDays = new ArrayList(imageCompressActivity.groups.keySet());
                // Keys are sorted before building groups, so groups are handed to addSection in
                // that order, not in HashMap order. Each screen uses its own SortComparator kind:
                // 3, 4, 5 or 6.
                Collections.sort(imageDays, new SortComparator(3));
                Iterator imageDayIterator = imageDays.iterator();
                while (imageDayIterator.hasNext()) {
                    String imageDay = (String) imageDayIterator.next();
                    // Each key becomes a section titled by that key, whose rows are the map's list
                    // for it. Selection is turned on, and the screen's own item and header
                    // listeners are attached.
                    GroupedListAdapter imageGroup = new GroupedListAdapter(imageDay, (List) imageCompressActivity.groups.get(imageDay));
                    imageGroup.selectable = true;
                    imageGroup.setOnItemClickListener(imageCompressActivity.itemClickListener);
                    imageGroup.setOnHeaderClickListener(imageCompressActivity.headerClickListener);
                    imageCompressActivity.adapter.addSection(imageGroup);
                    // The refresh sits inside the loop, so a map with three keys notifies the
                    // adapter three times, once after each section is added.
                    imageCompressActivity.adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                LargeActivity largeActivity = (LargeActivity) target;
                largeActivity.getClass();
                LoadingDialog.dismissIfShown();
                // The emitted list replaces the adapter's items as is, with no empty check, so an
                // empty list simply shows no rows.
                largeActivity.adapter.items = (List) data;
                largeActivity.adapter.notifyDataSetChanged();
                break;
            case 3:
                ScreenshotActivity screenshotActivity = (ScreenshotActivity) target;
                screenshotActivity.getClass();
                LoadingDialog.dismissIfShown();
                screenshotActivity.itemGroups = (HashMap) data;
                ArrayList screenshotDays = new ArrayList(screenshotActivity.itemGroups.keySet());
                Collections.sort(screenshotDays, new SortComparator(4));
                Iterator screenshotDayIterator = screenshotDays.iterator();
                while (screenshotDayIterator.hasNext()) {
                    String screenshotDay = (String) screenshotDayIterator.next();
                    GroupedListAdapter screenshotGroup = new GroupedListAdapter(screenshotDay, (List) screenshotActivity.itemGroups.get(screenshotDay));
                    screenshotGroup.selectable = true;
                    screenshotGroup.setOnItemClickListener(screenshotActivity.itemClickListener);
                    screenshotGroup.setOnHeaderClickListener(screenshotActivity.headerClickListener);
                    screenshotActivity.adapter.addSection(screenshotGroup);
                    screenshotActivity.adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                TrashActivity trashActivity = (TrashActivity) target;
                trashActivity.getClass();
                // When CollectionUtils.isEmpty reports true for the list, the content layout is hidden and the
                // adapter data is left as it was.
                if (com.blankj.utilcode.util.CollectionUtils.isEmpty((List) data)) {
                    // The layout is hidden rather than cleared: the adapter keeps its earlier
                    // items until a non-empty list replaces them.
                    trashActivity.binding.contentLayout.setVisibility(View.GONE);
                    break;
                } else {
                    trashActivity.adapter.items = (List) data;
                    trashActivity.adapter.notifyDataSetChanged();
                    // Visibility is restored after the refresh, so a screen hidden by an earlier
                    // empty result shows again with the new rows.
                    trashActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                    break;
                }
            case 5:
                // Kind 5 reaches TrashActivity through the listener's activity field. Kind 6
                // reaches it through the v field of the TrashConfirmListener target. Both remove the selected trash;
                // kind 6 keeps the rows of files that could not go back.
                TrashActivity deletingActivity = (TrashActivity) ((DialogActionListener) target).owner;
                deletingActivity.getClass();
                // The delete toast appears before removeSelectedTrash runs, and the emitted value
                // is never read.
                ToastUtil.showToast(R.string.delete_trash);
                TrashActivity.removeSelectedTrash(deletingActivity);
                break;
            case 6:
                // v is cast to TrashActivity, so the listener must have been built around that
                // activity.
                TrashActivity restoringActivity = (TrashActivity) ((TrashConfirmListener) target).v;
                restoringActivity.getClass();
                // A file that could not go back leaves the selection, so its row stays listed.
                for (Object stayed : (List) data) {
                    restoringActivity.adapter.selectedPositions.remove(restoringActivity.adapter.items.indexOf(stayed));
                }
                // An empty list means no file stayed, and reduce_trash is shown. One or more
                // entries shows reduce_trash_failed, yet the remaining selection is still removed.
                ToastUtil.showToast(((List) data).isEmpty() ? R.string.reduce_trash : R.string.reduce_trash_failed);
                TrashActivity.removeSelectedTrash(restoringActivity);
                break;
            case 7:
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) target;
                videoCompressActivity.getClass();
                LoadingDialog.dismissIfShown();
                videoCompressActivity.itemGroups = (HashMap) data;
                ArrayList videoDays = new ArrayList(videoCompressActivity.itemGroups.keySet());
                Collections.sort(videoDays, new SortComparator(5));
                Iterator videoDayIterator = videoDays.iterator();
                while (videoDayIterator.hasNext()) {
                    String videoDay = (String) videoDayIterator.next();
                    GroupedListAdapter videoGroup = new GroupedListAdapter(videoDay, (List) videoCompressActivity.itemGroups.get(videoDay));
                    videoGroup.selectable = true;
                    videoGroup.setOnItemClickListener(videoCompressActivity.itemClickListener);
                    videoGroup.setOnHeaderClickListener(videoCompressActivity.headerClickListener);
                    videoCompressActivity.adapter.addSection(videoGroup);
                    videoCompressActivity.adapter.notifyDataSetChanged();
                }
                break;
            default:
                // Any kind outside 0 to 7, including negatives, lands here and expects a
                // WhatappsFileActivity target.
                WhatappsFileActivity whatappsFileActivity = (WhatappsFileActivity) target;
                whatappsFileActivity.getClass();
                LoadingDialog.dismissIfShown();
                whatappsFileActivity.itemGroups = (HashMap) data;
                ArrayList fileDays = new ArrayList(whatappsFileActivity.itemGroups.keySet());
                Collections.sort(fileDays, new SortComparator(6));
                Iterator fileDayIterator = fileDays.iterator();
                while (fileDayIterator.hasNext()) {
                    String fileDay = (String) fileDayIterator.next();
                    GroupedListAdapter fileGroup = new GroupedListAdapter(fileDay, (List) whatappsFileActivity.itemGroups.get(fileDay));
                    fileGroup.selectable = true;
                    fileGroup.setOnItemClickListener(whatappsFileActivity.itemClickListener);
                    fileGroup.setOnHeaderClickListener(whatappsFileActivity.headerClickListener);
                    whatappsFileActivity.adapter.addSection(fileGroup);
                    whatappsFileActivity.adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
