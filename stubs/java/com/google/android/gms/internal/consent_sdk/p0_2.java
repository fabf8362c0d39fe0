package com.google.android.gms.internal.consent_sdk;

/** Stand-in for a GMS-internal supplier interface named by library code in the merged classes. */
public interface p0_2 {
    Object zza_2();
}
