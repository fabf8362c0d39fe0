package com.google.android.gms.ads.internal.client;

/** Stand-in for a Mobile-Ads-internal video options parcel named by library code in the merged classes; plain bodies. */
public class zzgb {
    public boolean n;
    public boolean u;
    public boolean v;
}
