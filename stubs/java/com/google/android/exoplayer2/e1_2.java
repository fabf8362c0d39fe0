package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class e1_2 implements h_2 {
    public static e1_2 z;
    public static g_2 G;
}
