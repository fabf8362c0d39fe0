package com.google.android.gms.internal.ads;

/** Stand-in for an ExoPlayer Matroska-internal type named by library code in the merged classes; plain bodies. */
public class db0 {
    public db0(int capacity) {
    }

    public void a(long value) {
    }
}
