package com.google.android.gms.internal.measurement;

/** Stand-in for a GMS-measurement-internal flag holder named by library code in the merged classes; plain bodies. */
public class i8_2 {
    public static i8_2 u;

    public Object get() {
        return null;
    }
}
