package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Logging, on while c.c is set (the app sets it to its debug flag).
 */
public final class h_2 {
    private h_2() {}

    /** Log settings. */
    public static final class c {
        public static boolean c = true;
    }

    public static void a(String tag, Object... contents) {
        if (c.c) {
            StringBuilder text = new StringBuilder();
            for (Object content : contents) {
                text.append(content).append(' ');
            }
            Log.d(tag, text.toString().trim());
        }
    }
}
