package com.anythink.core.common.res.image;

import com.anythink.core.common.concurrent.task.Task;

import java.io.InputStream;
import java.util.Map;

/** Stand-in for an AnyThink-SDK-internal type named by library code in the merged classes; plain bodies. */
public abstract class BaseImageLoader {
    public String url;

    public BaseImageLoader(String url) {
        this.url = url;
    }

    public abstract Map<String, String> getHeaders();

    public abstract boolean saveStream(InputStream inputStream);

    public abstract void startTask(Task task);

    public abstract void onStart();

    public abstract void onFinish();

    public abstract void onLoadFailed(String errorCode, String errorMsg);
}
