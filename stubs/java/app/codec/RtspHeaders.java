package app.codec;

/** Stand-in for an ExoPlayer RTSP-internal type named by library code in the merged classes; plain bodies. */
public class RtspHeaders {
    public RtspHeaders(TaggedHolder builder) {
    }

    public static String b(String name) {
        return null;
    }

    public String get(String name) {
        return null;
    }

    public com.google.common.collect.d1_2 getAll(String name) {
        return null;
    }

    public com.google.common.collect.f1_2 asMultimap() {
        return null;
    }
}
