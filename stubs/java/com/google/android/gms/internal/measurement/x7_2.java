package com.google.android.gms.internal.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class x7_2 {
    public static void a() {
    }
}
