package app.media;

/** Stand-in for an ExoPlayer-RTSP-internal type named by library code in the merged classes; plain bodies. */
public class Triple {
    public Object first;
    public Object second;
    public int number;

    public Triple(int number, Object first, String second) {
    }
}
