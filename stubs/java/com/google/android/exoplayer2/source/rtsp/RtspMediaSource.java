package com.google.android.exoplayer2.source.rtsp;

/** Stand-in for ExoPlayer's RtspMediaSource (not on the class path) named by library code in the merged classes; plain bodies. */
public class RtspMediaSource {
    /** Playback error of an RTSP session. */
    public static class RtspPlaybackException extends java.io.IOException {
        public RtspPlaybackException(String message) {
        }

        public RtspPlaybackException(Throwable cause) {
        }
    }

    /** Error for a transport the server does not support over UDP. */
    public static class RtspUdpUnsupportedTransportException extends RtspPlaybackException {
        public RtspUdpUnsupportedTransportException(String message) {
            super(message);
        }
    }
}
