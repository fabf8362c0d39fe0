package com.google.android.exoplayer2;

import tracks.TrackSet;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class r2_2 implements h_2 {
    public static String y;
    public static String z;
    public static String A;
    public static String B;

    public r2_2(TrackSet group, boolean adaptive, int[] support, boolean[] selected) {
    }
}
