package app.codec;

/** Stand-in for an ExoPlayer-RTSP-internal type named by library code in the merged classes; plain bodies. */
public class RtspClient {
    public int state;
    public SessionListener sessionListener;
    public android.net.Uri uri;
    public Object userInfo;
    public String sessionId;
    public boolean receivedAuthChallenge;
    public AuthInfo authInfo;
    public app.media.Triple messageSender;
    public String userAgent;
    public Channel channel;

    public static void logMessage(RtspClient client, java.util.List message) {
    }

    public static android.util.SparseArray pendingRequests(RtspClient client) {
        return null;
    }

    public static void dispatchError(RtspClient client, Throwable error) {
    }

    public static RequestSender requestSender(RtspClient client) {
        return null;
    }

    public static android.net.Uri sessionUri(RtspClient client) {
        return null;
    }

    /** Listener named by field sessionListener. */
    public interface SessionListener {
        void onSessionError(String message, Throwable cause);
    }

    /** Sender returned by requestSender(). */
    public static class RequestSender {
        public void sendRequest(android.net.Uri uri, String sessionId) {
        }

        public void retryLastRequest() {
        }
    }

    /** Authentication info named by field authInfo. */
    public static class AuthInfo {
        public int scheme;
    }

    /** Channel named by field channel. */
    public static class Channel {
        public void send(java.util.List message) {
        }
    }
}
