package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;

/**
 * App info.
 */
public final class d {
    private d() {}

    /** True when the app is debuggable. */
    public static boolean e() {
        return (p_2.d().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
