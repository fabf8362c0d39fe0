package com.google.android.gms.internal.ads;

/** Stand-in for a WorkManager type (androidx.work is not on the class path) named by library code in the merged classes; plain bodies. */
public class rc0 implements Runnable {
    public rc0(Object target, int kind, Object payload, boolean flag) {
    }

    @Override
    public void run() {
    }
}
