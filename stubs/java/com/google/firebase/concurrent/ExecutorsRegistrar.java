package com.google.firebase.concurrent;

import components.LazyValue;

/** Stand-in for Firebase's ExecutorsRegistrar (not on the class path); plain bodies. */
public class ExecutorsRegistrar {
    public static LazyValue a;
    public static LazyValue b;
    public static LazyValue c;
}
