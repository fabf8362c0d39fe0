package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class n2_2 {
    public long x;

    public long a(int adGroupIndex, int adIndexInAdGroup) {
        return 0L;
    }
}
