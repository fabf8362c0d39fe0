package com.anythink.basead.resource;

import com.anythink.basead.error.ErrorCode;

/** Stand-in for an AnyThink-SDK-internal type named by library code in the merged classes; plain bodies. */
public class ResourceLoadNotifier {
    public static ResourceLoadNotifier getInstance() {
        return null;
    }

    public void notifyFailed(String url, ErrorCode errorCode) {
    }
}
