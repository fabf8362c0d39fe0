package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import c.plus.plan.cleansimple.ui.activity.ImageCompressActivity;
import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;
import c.plus.plan.cleansimple.ui.activity.VideoCompressActivity;
import c.plus.plan.cleansimple.ui.activity.WhatappsFileActivity;

import base.ToastUtil;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    private final int kind;
    private final ToastUtil activity;
    private final int spanCount;

    public GridSpanLookup(ToastUtil activity, int spanCount, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.spanCount = spanCount;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // The kind must match the activity's class or the cast throws.
        switch (this.kind) {
            case 0:
                // A position whose view type is a multiple of 6 (a header) takes the whole row, and
                // every other position takes one cell. With spanCount 4, values 0 and 6 span all 4
                // columns, while 1 to 5 take 1 each.
                return ((ImageCompressActivity) this.activity).adapter.getItemViewType(position) % 6 == 0 ? this.spanCount : 1;
            case 1:
                return ((ScreenshotActivity) this.activity).adapter.getItemViewType(position) % 6 == 0 ? this.spanCount : 1;
            case 2:
                return ((VideoCompressActivity) this.activity).adapter.getItemViewType(position) % 6 == 0 ? this.spanCount : 1;
            default:
                return ((WhatappsFileActivity) this.activity).adapter.getItemViewType(position) % 6 == 0 ? this.spanCount : 1;
        }
    }
}
