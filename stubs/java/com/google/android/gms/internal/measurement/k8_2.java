package com.google.android.gms.internal.measurement;

/** Stand-in for a GMS-measurement-internal flag set named by library code in the merged classes; plain bodies. */
public class k8_2 {
    public static k8_2 c;

    public Object a() {
        return null;
    }
}
