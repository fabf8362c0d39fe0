package com.google.android.gms.internal.measurement;

/** Stand-in for a GMS-measurement-internal flag holder named by library code in the merged classes; plain bodies. */
public class y9_2 {
    public static y9_2 u;

    public Object get() {
        return null;
    }
}
