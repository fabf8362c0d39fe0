package com.google.common.util.concurrent;

/** Stand-in for a Guava-internal type named by library code in the merged classes; plain bodies. */
public class f {
}
