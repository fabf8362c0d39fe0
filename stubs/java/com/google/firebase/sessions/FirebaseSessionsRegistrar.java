/*
 * Each method ignores its container and returns null, unlike Firebase's factories, which build
 * components from it.
 */
package com.google.firebase.sessions;

/** Stand-in for Firebase's FirebaseSessionsRegistrar (not on the class path); plain bodies. */
public class FirebaseSessionsRegistrar {
    public static Object a(Object container) {
        return null;
    }

    public static Object b(Object container) {
        return null;
    }

    public static Object c(Object container) {
        return null;
    }

    public static Object d(Object container) {
        return null;
    }

    public static Object e(Object container) {
        return null;
    }

    public static Object f(Object container) {
        return null;
    }
}
