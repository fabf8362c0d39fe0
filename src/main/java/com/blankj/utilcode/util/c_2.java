package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

/**
 * App info: package name, label and icon.
 */
public final class c_2 {
    public final String a;
    public final String b;
    public final Drawable c;

    public c_2(String packageName, String name, Drawable icon) {
        this.a = packageName;
        this.b = name;
        this.c = icon;
    }
}
