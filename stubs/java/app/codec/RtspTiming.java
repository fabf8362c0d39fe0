package app.codec;

/** Stand-in for an ExoPlayer-RTSP-internal type named by library code in the merged classes; plain bodies. */
public class RtspTiming {
    public long a;
    public long b;
    public static RtspTiming DEFAULT;

    public static RtspTiming parse(String range) {
        return null;
    }
}
