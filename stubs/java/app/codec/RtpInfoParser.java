package app.codec;

/** Stand-in for an ExoPlayer-RTSP-internal type named by library code in the merged classes; plain bodies. */
public class RtpInfoParser {
    public static com.google.common.collect.d1_2 parse(android.net.Uri sessionUri, String header) throws com.google.android.exoplayer2.ParserException {
        return null;
    }
}
