package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Strings and delayed main-thread runs.
 */
public final class k0_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private k0_2() {}

    /** True when the text is null or only whitespace. */
    public static boolean e(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Runs the runnable on the main thread after the delay in millis. */
    public static void f(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
