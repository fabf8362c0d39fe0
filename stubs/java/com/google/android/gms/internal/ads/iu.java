package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile-Ads-internal event listener interface named by library code in the merged classes. */
public interface iu {
    void y(String name, int code, String detail, boolean flag);
}
