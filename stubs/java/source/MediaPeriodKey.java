package source;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class MediaPeriodKey {
    public Object key;
    public int groupIndex;
    public int indexInGroup;
}
