/*
 * Imitates RTSP message helpers: its patterns stay null and its methods return null or 0, unlike
 * ExoPlayer.
 */
package app.codec;

/** Stand-in for an ExoPlayer-RTSP-internal type named by library code in the merged classes; plain bodies. */
public class RtspUtil {
    public static java.util.regex.Pattern REQUEST_LINE_PATTERN;
    public static java.util.regex.Pattern STATUS_LINE_PATTERN;
    public static String LINE_SEPARATOR;

    public static String methodName(int method) {
        return null;
    }

    public static android.net.Uri removeUserInfo(android.net.Uri uri) {
        return null;
    }

    public static Object parseUserInfo(android.net.Uri uri) {
        return null;
    }

    public static RtspClient.AuthInfo parseAuthChallenge(String header) {
        return null;
    }

    public static Object parsePublicHeader(String header) {
        return null;
    }

    public static com.google.android.gms.ads.nonagon.signalgeneration.n_2 parseSessionHeader(String header) {
        return null;
    }

    public static int parseMethod(String method) {
        return 0;
    }
}
