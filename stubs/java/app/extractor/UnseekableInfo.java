package app.extractor;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class UnseekableInfo implements SeekInfo {
    public UnseekableInfo(long durationUs) {
    }

    @Override
    public long getDurationUs() {
        return 0L;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
