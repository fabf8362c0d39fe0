package app.media;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class PeriodId extends source.MediaPeriodKey {
    public Object uid;

    public boolean isAd() {
        return false;
    }
}
