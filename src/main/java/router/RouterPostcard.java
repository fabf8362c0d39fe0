/*
 * Maps route paths to activity class names and starts those activities. build checks the path
 * against the static table, withString collects extras in the postcard, and navigation turns the
 * path and extras into an explicit Intent. init must run before any navigation with a null
 * context, because appContext is then the only context left to start from.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's router: a path with its extras, started as the activity that the route table names.
 */
public final class RouterPostcard {
    /**
     * Each table value is this prefix plus a simple class name, so "/activity/trash" resolves to
     * the TrashActivity class in that package.
     */
    private static final String ACTIVITY = "c.plus.plan.cleansimple.ui.activity.";
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/activity/privacy", ACTIVITY + "PrivacyActivity");
        ROUTES.put("/activity/main", ACTIVITY + "MainActivity");
        ROUTES.put("/activity/permission", ACTIVITY + "PermissionActivity");
        ROUTES.put("/activity/clean", ACTIVITY + "CleanActivity");
        ROUTES.put("/activity/large", ACTIVITY + "LargeActivity");
        ROUTES.put("/activity/app", ACTIVITY + "AppActivity");
        ROUTES.put("/activity/image/compress", ACTIVITY + "ImageCompressActivity");
        ROUTES.put("/activity/video/compress", ACTIVITY + "VideoCompressActivity");
        ROUTES.put("/activity/screenshot", ACTIVITY + "ScreenshotActivity");
        ROUTES.put("/activity/whatapps", ACTIVITY + "WhatappsActivity");
        ROUTES.put("/activity/whatapps/file", ACTIVITY + "WhatappsFileActivity");
        ROUTES.put("/activity/trash", ACTIVITY + "TrashActivity");
        ROUTES.put("/activity/process", ACTIVITY + "ProcessActivity");
        ROUTES.put("/activity/result", ACTIVITY + "ResultActivity");
    }

    private static Context appContext;

    public final String path;
    public final Bundle extras = new Bundle();
    /** When set, the route is started through this launcher, so its result comes back to it. */
    public ActivityResultLauncher<Intent> callback;

    private RouterPostcard(String path) {
        this.path = path;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so the static field never
        // holds on to an activity.
        appContext = context.getApplicationContext();
    }

    public static RouterPostcard build(String path) {
        // Unknown paths fail here rather than at navigation, so ROUTES.get in navigation never
        // returns null for a postcard that build returned.
        if (!ROUTES.containsKey(path)) {
            throw new IllegalArgumentException("no route for " + path);
        }
        return new RouterPostcard(path);
    }

    public RouterPostcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Starts the route's activity from the context given, or from the Application when null. */
    public void navigation(Context context) {
        Context from = context == null ? appContext : context;
        Intent intent = new Intent().setClassName(from, ROUTES.get(path)).putExtras(extras);
        // Starting an activity from a context that is not an Activity, such as the Application
        // fallback, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With a callback, the launcher starts the intent, and from only supplies the package for
        // setClassName.
        if (callback != null) {
            callback.launch(intent);
        } else {
            from.startActivity(intent);
        }
    }
}
