/*
 * Dismisses its TextDialog on either button, then on confirm acts on the host activity's checked
 * rows. With kind 27 it copies the checked large files into ScanState under the LARGE feature and
 * opens the process screen. Any other kind starts a DeleteTrashTask on a cached thread for the
 * checked trash and observes its LiveData from the trash activity.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.callbacks.ActivityDataObserver;
import app.clean.DeleteTrashTask;
import app.media.ScanState;

import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.ui.activity.LargeActivity;
import c.plus.plan.cleansimple.ui.activity.TrashActivity;
import c.plus.plan.common.ui.view.TextDialog;

import com.blankj.utilcode.util.ThreadUtils;

import dialog.DialogListener;

import router.RouterPostcard;

/**
 * One class, two roles chosen by kind. Kind 27 confirms moving the selected large files to the trash
 * (the process screen does it); kind 28 confirms restoring the selected trash files.
 */
public final class TrashConfirmListener implements DialogListener {
    public final int kind;
    /** The activity. */
    public final Object v;
    /**
     * The TextDialog whose buttons call this listener; both onConfirm and onCancel dismiss it
     * first.
     */
    public final Object w;
    /** Handler of the audio event-dispatcher role, read by library code in CompletionCallback. */
    public Object u;

    public TrashConfirmListener(int kind, Activity activity, TextDialog dialog) {
        this.kind = kind;
        this.v = activity;
        this.w = dialog;
    }

    @Override
    public void onConfirm() {
        ((TextDialog) w).dismissSafely();
        // Any kind other than 27 takes the default branch, which casts v to TrashActivity, so the
        // kind must match the activity passed in.
        switch (kind) {
            case 27: {
                LargeActivity activity = (LargeActivity) v;
                ArrayList selected = new ArrayList();
                // Walks every adapter position and keeps the items whose index is checked, so the
                // result keeps list order. For example, checked positions {2, 0} give item 0, then
                // item 2.
                for (int i = 0; i < activity.adapter.items.size(); i++) {
                    if (activity.adapter.checkedPositions.contains(i)) {
                        selected.add(activity.adapter.items.get(i));
                    }
                }
                ScanState.setFeature(Feature.ID.LARGE, selected);
                RouterPostcard.build("/activity/process").navigation(null);
                break;
            }
            default: {
                TrashActivity activity = (TrashActivity) v;
                // The background task reports through this LiveData. The observer is bound to the
                // activity's lifecycle, so no update reaches it after the activity is destroyed.
                MutableLiveData liveData = new MutableLiveData();
                ThreadUtils.executeByCached(new DeleteTrashTask((ArrayList) activity.adapter.getCheckedTrash(), liveData, 0));
                liveData.observe(activity, new ActivityDataObserver(this, 6));
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        ((TextDialog) w).dismissSafely();
    }
}
