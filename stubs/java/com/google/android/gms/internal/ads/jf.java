package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for a Mobile-Ads-internal flag registry named by library code in the merged classes; plain bodies. */
public class jf {
    public static Object za;
    public static Object Pa;

    public static void a(Context context) {
    }
}
