package com.google.common.collect;

import java.util.Collection;

/** Stand-in for a Guava-internal multimap named by library code in the merged classes; plain bodies. */
public class r4_2 {
    public boolean put(Object key, Object value) {
        return false;
    }

    public Collection values() {
        return null;
    }
}
