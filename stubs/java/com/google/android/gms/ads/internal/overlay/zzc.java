package com.google.android.gms.ads.internal.overlay;

/** Stand-in for a Mobile-Ads-internal launch info parcel named by library code in the merged classes; plain bodies. */
public class zzc {
    public boolean C;
    public Object B;
}
