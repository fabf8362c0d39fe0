package com.google.android.material.datepicker;

/** Stand-in for a Material-internal type named by library code in the merged classes; plain bodies. */
public class h0_2 {
    public static java.util.Calendar f() {
        return null;
    }
}
