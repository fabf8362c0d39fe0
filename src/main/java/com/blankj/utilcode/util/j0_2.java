package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * The app's live activities, oldest first, kept from the Application's activity callbacks
 * (registered at start-up by AppInitializer).
 */
public final class j0_2 implements Application.ActivityLifecycleCallbacks {
    public static final j0_2 z = new j0_2();

    private final LinkedList<Activity> activities = new LinkedList<>();

    private j0_2() {}

    /** The live activities, oldest first; the last one is on top. */
    public List<Activity> c() {
        return activities;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
