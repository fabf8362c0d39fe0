package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class f2_2 extends q2_2 {
    public q2_2[] A;
}
