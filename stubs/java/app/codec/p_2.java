package app.codec;

/** Stand-in for an ExoPlayer RTSP-internal type named by library code in the merged classes; plain bodies. */
public class p_2 extends RtspHeaders {
    public p_2(TaggedHolder builder) {
        super(builder);
    }

    public static String b(String name) {
        return null;
    }
}
