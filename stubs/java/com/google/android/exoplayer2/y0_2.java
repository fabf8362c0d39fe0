package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class y0_2 implements h_2 {
    public static g_2 E;
}
