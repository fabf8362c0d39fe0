package com.google.android.gms.common;

/** Stand-in for GMS's Feature (not on the class path), named by library code in the merged classes; plain bodies. */
public class Feature {
    public Feature(String name) {
    }
}
