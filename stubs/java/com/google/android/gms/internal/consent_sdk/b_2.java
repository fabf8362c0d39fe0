package com.google.android.gms.internal.consent_sdk;

/** Stand-in for a GMS-internal type named by library code in the merged classes; plain bodies. */
public class b_2 {
}
