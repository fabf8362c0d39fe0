package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in for an ExoPlayer-RTSP-internal type named by library code in the merged classes; plain bodies. */
public class n_2 {
    public n_2(String separator) {
    }

    public String d(java.util.List parts) {
        return null;
    }
}
