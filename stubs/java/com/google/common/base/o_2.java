package com.google.common.base;

/** Stand-in for a Guava-internal function interface named by library code in the merged classes. */
public interface o_2 {
    Object apply(Object input);
}
