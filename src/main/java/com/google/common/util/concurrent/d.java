package com.google.common.util.concurrent;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

/**
 * Static view and permission helpers.
 */
public final class d {
    private d() {}

    /** The child of view with the given id, or null (ViewBindings.findChildViewById). */
    public static View q(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int e(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Log tag for the library-internal transport code ("TRuntime." + tag). */
    public static String A(String tag) {
        return "TRuntime." + tag;
    }
}
