package com.google.android.material.textfield;

/** Stand-in for a Material-internal interface named by library code in the merged classes. */
public interface x_2 {
}
