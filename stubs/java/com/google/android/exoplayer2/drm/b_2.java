package com.google.android.exoplayer2.drm;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class b_2 {
    public int p;
    public android.os.Looper t;
    public java.util.Set n;

    public Object f(android.os.Looper looper, Object eventDispatcher, com.google.android.exoplayer2.p0_2 format, boolean shouldReportAcquire) {
        return null;
    }
}
