package app.codec;

/** Stand-in for an ExoPlayer-RTSP-internal type named by library code in the merged classes; plain bodies. */
public class SdpParser {
    public static Object parse(String sdp) {
        return null;
    }
}
