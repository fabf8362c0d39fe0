package audio;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class AudioConfig {
    public int contentType;
    public int flags;
    public int usage;
    public int capturePolicy;
    public int spatialization;
}
