package com.blankj.utilcode.util;

/**
 * A task for x_2.a: a() runs on a background thread, then c(result) on the main thread; when a()
 * throws, c is not called.
 */
public abstract class s_2 {
    public abstract Object a() throws Exception;

    public abstract void c(Object result);
}
