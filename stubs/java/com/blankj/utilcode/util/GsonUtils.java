package com.blankj.utilcode.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Stand-in for blankj utilcode's GsonUtils (not on the class path), named by the common module's Room converters; handing on to gson. */
public final class GsonUtils {
    public static Gson getGson() {
        return new Gson();
    }

    public static <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }
}
