package com.google.common.collect;

/** Stand-in for a Guava-internal type named by library code in the merged classes; plain bodies. */
public class e1_2 {
    public void e(String key, String value) {
    }
}
