package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile-Ads-internal flag named by library code in the merged classes; plain bodies. */
public class fg {
    public static fg c;

    public Object n() {
        return null;
    }
}
