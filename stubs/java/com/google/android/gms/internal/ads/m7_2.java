package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads-internal type named by library code in the merged classes; plain bodies. */
public interface m7_2 {
    void c(zzaql zzaql);
}
