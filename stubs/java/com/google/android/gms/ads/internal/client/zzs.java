package com.google.android.gms.ads.internal.client;

/** Stand-in for a Mobile-Ads-internal ad size parcel named by library code in the merged classes; plain bodies. */
public class zzs {
    public boolean w;
    public boolean B;
    public boolean A;
    public int y;
    public int v;
}
