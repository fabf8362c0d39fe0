package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class g0_2 {
    public q2_2 b;
}
