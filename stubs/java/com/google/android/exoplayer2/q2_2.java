package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class q2_2 {
    public boolean q() {
        return false;
    }

    public n2_2 h(Object uid, n2_2 period) {
        return null;
    }

    public p2_2 n(int windowIndex, p2_2 window, long defaultPositionProjectionUs) {
        return null;
    }

    public int l(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return 0;
    }

    public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return 0;
    }
}
