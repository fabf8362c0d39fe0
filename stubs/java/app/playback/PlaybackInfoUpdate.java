package app.playback;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class PlaybackInfoUpdate {
    public int operationAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasChange;
    public int changeReason;
    public Object playbackInfo;
}
