package com.google.android.material.datepicker;

import android.view.View;

import java.util.ArrayList;

import adapter.AppListAdapter;
import adapter.JunkAdapter;

import app.clean.JunkViewModel;
import app.media.ScanState;
import app.model.FileItem;
import app.model.JunkCategory;

import base.ToastUtil;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.ui.activity.CleanActivity;

import router.RouterPostcard;

/**
 * Click listener with two roles. Kind 11 is CleanActivity's clean button: the files of every
 * selected junk entry go to ScanState and the process screen opens (a toast when none is
 * selected). The row listener of AppListAdapter (position, app) does nothing on a tap.
 */
public final class CleanClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CleanClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CleanClickListener(AppListAdapter adapter, int position, Object app) {
        this.kind = 0;
        this.target = adapter;
    }

    @Override
    public void onClick(View view) {
        if (kind != 11) {
            return;
        }
        CleanActivity activity = (CleanActivity) target;
        ArrayList<FileItem> files = new ArrayList<>();
        for (int position = 0; position < JunkViewModel.sortedCategories().size(); position++) {
            JunkAdapter child = (JunkAdapter) activity.adapter.getGroup(position);
            JunkCategory category = child.dataSource;
            if (category != null && category.entries != null) {
                for (int i = 0; i < category.entries.size(); i++) {
                    if (child.selectedPositions.contains(i) && category.entries.get(i) != null
                            && category.entries.get(i).file != null) {
                        files.add(category.entries.get(i).file);
                    }
                }
            }
        }
        if (files.isEmpty()) {
            ToastUtil.show(R.string.please_select);
            return;
        }
        ScanState.setFeature(Feature.ID.CLEAN, files);
        RouterPostcard.build("/activity/process").navigation(null);
    }
}
