package com.google.android.gms.internal.measurement;

/** Stand-in for a GMS-measurement-internal flag set named by library code in the merged classes; plain bodies. */
public class aa_2 {
    public static aa_2 j;
    public static aa_2 a;

    public Object a() {
        return null;
    }
}
