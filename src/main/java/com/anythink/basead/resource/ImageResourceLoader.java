/*
 * Loads ad images by supplying the hooks the base image loader calls: no extra request headers,
 * saving the downloaded stream to the disk cache under the image URL, running the load task
 * through the shared task manager, and passing failures to the load notifier. The start and finish
 * hooks do nothing.
 */
package com.anythink.basead.resource;

import com.anythink.basead.error.ErrorCode;
import com.anythink.basead.resource.ResourceDiskCache;
import com.anythink.core.common.concurrent.task.Task;
import com.anythink.core.common.concurrent.task.TaskManager;
import com.anythink.core.common.res.image.BaseImageLoader;

import java.io.InputStream;
import java.util.Map;

/**
 * basead image resource loader.
 */
public final class ImageResourceLoader extends BaseImageLoader {
    private final String tag = "a";

    // BaseAd image loading.
    public ImageResourceLoader(String url) {
        super(url);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Null means the request adds no extra headers.
        return null;
    }

    @Override
    public final boolean saveStream(InputStream inputStream) {
        // Store the downloaded stream in the disk cache as resource type 3
        return ResourceDiskCache.getInstance().save(url, inputStream, 3);
    }

    @Override
    public final void startTask(Task interceptor) {
        TaskManager.getInstance().execute(interceptor, 5);
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onLoadFailed(String mErrorCode, String mErrorMsg) {
        // Turns the raw code and message into an error object with ErrorCode.get and reports it
        // against this loader's URL.
        ResourceLoadNotifier.getInstance().notifyFailed(url, ErrorCode.get(mErrorCode, mErrorMsg));
    }
}
