package app.media;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class ProgressivePeriod {
    public com.google.android.exoplayer2.metadata.icy.IcyHeaders icyHeaders;
    public app.extractor.SeekInfo seekInfo;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public Listener listener;
    public boolean prepared;

    public void maybeFinishPrepare() {
    }

    /** Listener named by field listener. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
