package com.google.android.gms.internal.measurement;

/** Stand-in for a GMS-measurement-internal flag holder named by library code in the merged classes; plain bodies. */
public class c8 {
    public static c8 u;

    public Object get() {
        return null;
    }
}
