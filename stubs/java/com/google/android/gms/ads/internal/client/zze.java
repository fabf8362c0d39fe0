package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

/** Stand-in for a Mobile-Ads-internal error parcel named by library code in the merged classes; plain bodies. */
public class zze {
    public zze(int code, String message, String domain, zze cause, IBinder responseInfo) {
    }
}
