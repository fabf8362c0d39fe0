package com.google.common.collect;

/** Stand-in for a Guava-internal multimap builder step named by library code in the merged classes; plain bodies. */
public class t4 {
    public t4(Ordering ordering) {
    }

    public t4 c() {
        return this;
    }

    public r4_2 f() {
        return null;
    }
}
