package com.google.common.collect;

/** Stand-in for a Guava-internal type named by library code in the merged classes; plain bodies. */
public class f1_2 {
    public java.util.Set keySet() {
        return null;
    }

    public d1_2 get_2(String key) {
        return null;
    }
}
