package com.google.android.gms.internal.ads;

/** Stand-in for a Firebase measurement-internal type named by library code in the merged classes; plain bodies. */
public class vl {
    public void f(Object arg, String message) {
    }

    public void g(String message) {
    }

    public void h(String message, Object arg1, Object arg2) {
    }

    public void i(String message, Object arg1, Object arg2, Object arg3) {
    }
}
