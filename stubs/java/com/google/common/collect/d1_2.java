package com.google.common.collect;

/** Stand-in for a Guava-internal type named by library code in the merged classes; plain bodies. */
public abstract class d1_2 extends java.util.AbstractList {
    public static d1_2 of() {
        return null;
    }
}
