package com.google.android.gms.common.api;

/** Stand-in for a Play-services-internal type named by library code in the merged classes; plain bodies. */
public class d {
    public static Object b;
}
