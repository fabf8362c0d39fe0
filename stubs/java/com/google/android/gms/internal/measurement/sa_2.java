package com.google.android.gms.internal.measurement;

/** Stand-in for a Firebase measurement-internal type named by library code in the merged classes; plain bodies. */
public enum sa_2 {
}
