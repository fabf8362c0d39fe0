package com.google.android.gms.internal.measurement;

/** Stand-in for a Firebase measurement-internal type named by library code in the merged classes; plain bodies. */
public class u1_2 {
    public u1_2(k1_2 owner, String origin, String name, android.os.Bundle params, boolean flag) {
    }
}
