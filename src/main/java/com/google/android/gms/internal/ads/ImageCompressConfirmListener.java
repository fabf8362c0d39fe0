/*
 * Handles the answer to the dialog that confirms compressing the selected images. Either answer
 * dismisses the dialog. Confirming also stores the image-compression feature with the activity's
 * selection in ScanState and opens the process screen. In this role, u holds the activity and v
 * holds the dialog.
 */
package com.google.android.gms.internal.ads;

import app.media.ScanState;

import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.ui.activity.ImageCompressActivity;
import c.plus.plan.common.ui.view.TextDialog;

import dialog.DialogListener;

import router.RouterPostcard;

/**
 * Kind 29 confirms compressing the images selected on ImageCompressActivity: the selection goes to
 * ScanState and the process screen opens.
 */
public final class ImageCompressConfirmListener implements DialogListener {
    public final Object u;
    public final Object v;

    public ImageCompressConfirmListener(Object activity, int kind, TextDialog dialog, boolean flag) {
        this.u = activity;
        this.v = dialog;
    }

    /** Library-internal: an RTSP response holder. */
    public ImageCompressConfirmListener(int kind, Object headers, Object body) {
        this.u = headers;
        this.v = body;
    }

    @Override
    public void onConfirm() {
        ((TextDialog) v).dismissSafely();
        // The selection is stored before navigating, so the process screen finds it in ScanState
        // when it starts.
        ScanState.setFeature(Feature.ID.IMAGE_COMPRESSION, ((ImageCompressActivity) u).selectedItems);
        RouterPostcard.build("/activity/process").navigation(null);
    }

    @Override
    public void onCancel() {
        ((TextDialog) v).dismissSafely();
    }
}
