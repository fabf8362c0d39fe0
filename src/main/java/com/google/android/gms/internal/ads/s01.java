package com.google.android.gms.internal.ads;

import android.app.Activity;

import java.util.ArrayList;

import app.media.ScanState;

import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.ui.activity.ImageCompressActivity;
import c.plus.plan.common.ui.view.TextDialog;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import config.PreviewConfig;

import dialog.DialogListener;

import router.RouterPostcard;

/**
 * One class, two roles. Kind 0 previews media from the activity held by a kb1:
 * u is the preview config, y(position, list) previews the list from the entry at position.
 * Kind 29 confirms compressing the images selected on ImageCompressActivity: the selection goes to
 * ScanState and the process screen opens.
 */
public final class s01 implements DialogListener {
    public final Object u;
    public final Object v;

    public s01(kb1 host) {
        this.u = new PreviewConfig();
        this.v = host;
    }

    public s01(Object activity, int kind, TextDialog dialog, boolean flag) {
        this.u = activity;
        this.v = dialog;
    }

    /** Library-internal (RTSP response holder, which no job reaches): plain. */
    public s01(int kind, Object headers, Object body) {
        this.u = headers;
        this.v = body;
    }

    /** Opens PictureSelector's preview of the list from the media at position. */
    public void y(int position, ArrayList<LocalMedia> list) {
        PreviewConfig config = (PreviewConfig) u;
        PictureSelector.create((Activity) ((kb1) v).v).openPreview().setImageEngine(config.imageEngine)
                .setExternalPreviewEventListener(config.previewCallback).isPreviewFullScreenMode(config.fullScreen)
                .startActivityPreview(position, false, list);
    }

    @Override
    public void onConfirm() {
        ((TextDialog) v).dismissSafely();
        ScanState.setFeature(Feature.ID.IMAGE_COMPRESSION, ((ImageCompressActivity) u).selectedItems);
        RouterPostcard.build("/activity/process").navigation(null);
    }

    @Override
    public void onCancel() {
        ((TextDialog) v).dismissSafely();
    }
}
