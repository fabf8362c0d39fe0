package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile-Ads-internal task named by library code in the merged classes; plain bodies. */
public class px0 implements Runnable {
    public px0(int kind, Object owner, Object payload) {
    }

    @Override
    public void run() {
    }
}
