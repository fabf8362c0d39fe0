package com.google.android.gms.common.internal;

/** Stand-in for a Play-services-internal type named by library code in the merged classes; plain bodies. */
public class MethodInvocation {
    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
    }
}
