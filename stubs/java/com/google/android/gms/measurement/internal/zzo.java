package com.google.android.gms.measurement.internal;

/** Stand-in for Firebase measurement's app-info parcel, named by library code in the merged classes; plain bodies. */
public class zzo {
    public String n;
}
