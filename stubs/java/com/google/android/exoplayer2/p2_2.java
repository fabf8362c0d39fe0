/*
 * Holds static strings and plain fields; b ignores every argument and returns the same object, and
 * a always returns false.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class p2_2 implements h_2 {
    public static Object L;
    public static String N;
    public static String O;
    public static String P;
    public static String Q;
    public static String R;
    public static String S;
    public static String T;
    public static String U;
    public static String V;
    public static String W;
    public static String X;
    public static String Y;
    public static String Z;
    public boolean A;
    public boolean B;
    public boolean E;
    public long G;

    public boolean a() {
        return false;
    }

    public p2_2 b(Object uid, e1_2 item, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
                  long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, y0_2 liveConfiguration,
                  long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
                  long positionInFirstPeriodUs) {
        return this;
    }
}
