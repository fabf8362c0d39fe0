package com.blankj.utilcode.util;

import android.app.Application;
import android.content.res.Resources;

import java.util.Collection;

/**
 * App-wide helpers: the Application, dp to px, screen width, empty collections.
 */
public final class p_2 {
    private p_2() {}

    /** The running Application, taken from the framework's current activity thread on each call. */
    public static Application d() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /** dp to px, rounded. */
    public static int c(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in px. */
    public static int f() {
        return d().getResources().getDisplayMetrics().widthPixels;
    }

    /** True when the collection is null or empty. */
    public static boolean i(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
