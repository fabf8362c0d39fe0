package com.google.android.gms.common.internal;

/** Stand-in for a Play-services-internal type named by library code in the merged classes; plain bodies. */
public class TelemetryData {
    public TelemetryData(int telemetryConfigVersion, java.util.List methodInvocations) {
    }
}
