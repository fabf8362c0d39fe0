package app.codec;

/** Stand-in for an ExoPlayer RTSP-internal type named by library code in the merged classes; plain bodies. */
public class b0_2 {
    public long a;
    public long b;
}
