package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public abstract class h0_2 extends ads.PlayerAdapter {
    public int Y;
    public boolean Z;
    public u1_2 y1;
    public n2_2 H;
    public TrackState e1;
    public app.analytics.AnalyticsCollector L;
    public int Y0;
    public int Z0;
    public boolean a1;
    public int b1;
    public int z1;
    public long A1;
    public java.util.List I;
    public app.video.VideoSize w1;
    public Events F;

    public h0_2() {
        super(null, 0);
    }

    public q2_2 P() {
        return null;
    }

    public int L() {
        return 0;
    }

    public boolean W() {
        return false;
    }

    public void n0() {
    }

    public long N() {
        return 0L;
    }

    public void i0(android.view.Surface surface) {
    }

    public void l0(u1_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
    }

    /** Holder named by field e1. */
    public static class TrackState {
        public Renderers n;
    }

    /** Holder named by field e1.n. */
    public static class Renderers {
        public android.util.SparseBooleanArray a;
    }

    /** Event sender named by field F. */
    public static class Events {
        public void e(int eventFlag, Object event) {
        }
    }
}
