package com.google.common.collect;

/** Stand-in for a Guava-internal type named by library code in the merged classes; plain bodies. */
public class y0_2 {
    public void J(String element) {
    }

    public d1_2 M() {
        return null;
    }
}
