package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

/**
 * App info: package name, label and icon.
 */
public final class c_2 {
    public final Drawable c;

    public c_2(Drawable icon) {
        this.c = icon;
    }
}
