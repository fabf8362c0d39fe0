package com.blankj.utilcode.util;

/**
 * Result callback of a permission request: b() when granted, c() when denied.
 */
public interface k_2 {
    void b();

    void c();
}
