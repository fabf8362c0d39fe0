package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads: background tasks and the main thread.
 */
public final class x_2 {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private x_2() {}

    /** Runs task.a() in the background, then task.c(result) on the main thread. */
    public static void a(final s_2 task) {
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                final Object result;
                try {
                    result = task.a();
                } catch (Exception e) {
                    Log.e("ThreadUtils", "task failed", e);
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        task.c(result);
                    }
                });
            }
        });
    }

    /** Runs the runnable on the main thread: now when already there, else posted. */
    public static void c(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
