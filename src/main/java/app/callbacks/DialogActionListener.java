/*
 * Answers the two buttons of a text dialog for either the trash screen (kind 0) or the file screen
 * (any other kind), with the dialog in target and the screen in owner. Confirming on the trash
 * screen dismisses the dialog, deletes the checked items in the background and watches a fresh
 * LiveData for the outcome. Confirming on the file screen records the selected files for the
 * WHATAPPS feature and opens the process screen. Cancel only dismisses. A second constructor
 * stores a handler instead, which post uses to run a delegating task.
 */
package app.callbacks;

import android.os.Handler;

import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.ui.activity.TrashActivity;
import c.plus.plan.cleansimple.ui.activity.WhatappsFileActivity;
import c.plus.plan.common.ui.view.TextDialog;

import app.clean.DeleteTrashTask;
import app.dispatch.DelegatingRunnable;
import app.media.ScanState;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.exoplayer2.e0_2;

import androidx.lifecycle.MutableLiveData;
import dialog.DialogListener;
import router.RouterPostcard;
import video.ActivityHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog callbacks shared by several screens; {@code kind} selects which screen is served.
 */
public final class DialogActionListener implements DialogListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    public DialogActionListener(ObserverActivity observer, TextDialog dialog, int kind) {
        this.kind = kind;
        this.owner = observer;
        this.target = dialog;
    }
    /**
     * Posts a DelegatingRunnable carrying this listener and the holder; with no handler nothing
     * runs. Only the handler constructor puts a Handler in target.
     */
    public void post(ActivityHolder holder) { Handler handler = (Handler) target; if (handler != null) { handler.post(new DelegatingRunnable(28, this, holder)); } }
    @Override public void  onConfirm  () { 
        switch (kind) {
            case 0: {
                ((TextDialog) target).dismissSafely();
                TrashActivity activity = (TrashActivity) owner;
                // The checked list is cast to ArrayList when the task is built, so its runtime
                // type must be ArrayList.
                List selectedItems = activity.adapter.getCheckedTrash();
                
                MutableLiveData liveData = new MutableLiveData();
                // Deletion is handed to ThreadUtils.executeByCached together with liveData. Its results come back only
                // through the observer attached next, with the activity as owner.
                ThreadUtils.executeByCached(new DeleteTrashTask((ArrayList) selectedItems, liveData, 1));
                
                liveData.observe(activity, new ActivityDataObserver(this, 5));
                return;
            }
            default: {
                ((TextDialog) target).dismissSafely();
                
                // The selection is stored before navigating, so it is in place by the time the
                // process screen is requested.
                ScanState.setFeature(Feature.ID.WHATAPPS, ((WhatappsFileActivity) owner).selectedFiles);
                
                RouterPostcard.build("/activity/process").navigation(null);
                return;
            }
        }
    }
    @Override public void onCancel  () {
        switch (kind) {
            // Cancel dismisses the dialog the same way for every kind and leaves the screen
            // untouched.
            case 0: { ((TextDialog) target).dismissSafely(); break; }
            default: { ((TextDialog) target).dismissSafely(); break; }
        }
    }
    /**
     * Stores the handler as target for post, and owner keeps the given object.
     */
    public DialogActionListener(Handler handler, e0_2 owner) { this.kind = 2; this.target = handler; this.owner = owner; }
}
