package com.google.android.gms.internal.measurement;

/** Stand-in for a Firebase measurement-internal type named by library code in the merged classes; plain bodies. */
public class k1_2 {
    public void f(u1_2 task) {
    }
}
