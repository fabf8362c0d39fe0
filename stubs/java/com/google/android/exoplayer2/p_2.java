package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class p_2 {
    public p_2(o_2 builder) {
    }
}
