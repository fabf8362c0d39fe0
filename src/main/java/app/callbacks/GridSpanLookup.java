package app.callbacks;

import androidx.recyclerview.widget.w_2;

import c.plus.plan.cleansimple.ui.activity.ImageCompressActivity;
import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;
import c.plus.plan.cleansimple.ui.activity.VideoCompressActivity;
import c.plus.plan.cleansimple.ui.activity.WhatappsFileActivity;

import base.ToastUtil;

public final class GridSpanLookup extends w_2 {
    private final int kind;
    private final ToastUtil activity;
    private final int spanCount;

    public GridSpanLookup(ToastUtil activity, int spanCount, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.spanCount = spanCount;
    }

    @Override // androidx.recyclerview.widget.w_2
    public final int h(int i) {
        // The kind must match the activity's class or the cast throws.
        switch (this.kind) {
            case 0:
                // A position whose adapter.c value is a multiple of 6 takes the whole row, and
                // every other position takes one cell. With spanCount 4, values 0 and 6 span all 4
                // columns, while 1 to 5 take 1 each.
                return ((ImageCompressActivity) this.activity).adapter.c(i) % 6 == 0 ? this.spanCount : 1;
            case 1:
                return ((ScreenshotActivity) this.activity).adapter.c(i) % 6 == 0 ? this.spanCount : 1;
            case 2:
                return ((VideoCompressActivity) this.activity).adapter.c(i) % 6 == 0 ? this.spanCount : 1;
            default:
                return ((WhatappsFileActivity) this.activity).adapter.c(i) % 6 == 0 ? this.spanCount : 1;
        }
    }
}
