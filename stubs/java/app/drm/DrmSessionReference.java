package app.drm;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class DrmSessionReference {
    public com.google.android.exoplayer2.drm.b_2 drmManager;
    public boolean released;
    public Object acquiredSession;
    public Object eventDispatcher;
}
