package com.anythink.basead.resource;

import java.io.InputStream;

/** Stand-in for an AnyThink-SDK-internal type named by library code in the merged classes; plain bodies. */
public class ResourceDiskCache {
    public static ResourceDiskCache getInstance() {
        return null;
    }

    public boolean save(String url, InputStream inputStream, int type) {
        return false;
    }
}
