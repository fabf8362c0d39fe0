package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Iterator;

import app.media.ScanState;
import app.model.AppEntry;

import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.ui.activity.AppActivity;
import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;
import c.plus.plan.cleansimple.ui.activity.VideoCompressActivity;
import c.plus.plan.common.ui.view.TextDialog;

import dialog.DialogListener;

import router.RouterPostcard;

/**
 * One class, several roles chosen by kind. Kind 21 is the view binding of item_app_icon (u root,
 * v iv). Kinds 25 (apps to uninstall), 26 (screenshots to the trash) and 27 (videos to compress)
 * confirm a TextDialog: the selection goes to ScanState and the process screen opens.
 */
public final class ProcessConfirmListener implements DialogListener {
    public final int kind;
    public final Object u;
    public final Object v;

    public ProcessConfirmListener(int kind, Object root, Object icon) {
        this.kind = kind;
        this.u = root;
        this.v = icon;
    }

    public ProcessConfirmListener(Object activity, int kind, TextDialog dialog, boolean flag) {
        this.kind = kind;
        this.u = activity;
        this.v = dialog;
    }

    /** Library-internal: an RTSP response holder. */
    public ProcessConfirmListener(Object timing, Object rtpInfo) {
        this(0, timing, rtpInfo);
    }

    /** Library-internal RTSP response hooks; they do nothing here. */
    public void q(ImageCompressConfirmListener response) {
    }

    public void s(Object response) {
    }

    public void u() {
    }

    public void v(ProcessConfirmListener response) {
    }

    public void w(app.codec.TaggedHolder response) {
    }

    @Override
    public void onConfirm() {
        ((TextDialog) v).dismissSafely();
        switch (kind) {
            case 25: {
                AppActivity activity = (AppActivity) u;
                ArrayList<AppEntry> selected = new ArrayList<>();
                for (int i = 0; i < activity.adapter.items.size(); i++) {
                    if (activity.adapter.selectedPositions.contains(i)) {
                        selected.add((AppEntry) activity.adapter.items.get(i));
                    }
                }
                ScanState.setFeature(Feature.ID.APP, null);
                ScanState.pendingItems.clear();
                ScanState.pendingItems.addAll(selected);
                break;
            }
            case 26:
                ScanState.setFeature(Feature.ID.IMAGE, ((ScreenshotActivity) u).selectedItems);
                break;
            default:
                ScanState.setFeature(Feature.ID.VIDEO_COMPRESSION, ((VideoCompressActivity) u).selectedItems);
                break;
        }
        RouterPostcard.build("/activity/process").navigation(null);
    }

    @Override
    public void onCancel() {
        ((TextDialog) v).dismissSafely();
    }
}
