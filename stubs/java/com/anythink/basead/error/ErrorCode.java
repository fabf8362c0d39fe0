package com.anythink.basead.error;

/** Stand-in for an AnyThink-SDK-internal type named by library code in the merged classes; plain bodies. */
public class ErrorCode {
    public static ErrorCode get(String code, String message) {
        return null;
    }
}
