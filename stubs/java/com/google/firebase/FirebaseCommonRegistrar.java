package com.google.firebase;

/** Stand-in for Firebase's FirebaseCommonRegistrar (not on the class path); plain bodies. */
public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return null;
    }
}
