package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class d2 {
    public Target a;
    public int d;
    public Object e;

    public void b(boolean isProcessed) {
    }

    /** Target named by field a. */
    public interface Target {
        void c(int messageType, Object message) throws ExoPlaybackException;
    }
}
