package com.google.common.util.concurrent;

/**
 * Log tags of the library-internal transport code.
 */
public final class TransportLogging {
    private TransportLogging() {}

    /** Log tag for the library-internal transport code ("TRuntime." + tag). */
    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }
}
