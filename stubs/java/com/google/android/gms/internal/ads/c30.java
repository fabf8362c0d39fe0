package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile-Ads-internal type named by library code in the merged classes; plain bodies. */
public class c30 {
    public void z() {
    }
}
