package c.plus.plan.cleansimple;

import android.content.Context;

import c.plus.plan.cleansimple.manager.CleanDataBase;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Robolectric starts this in place of CleanApplication (it looks for "Test" + the manifest's class). Each test gets
 * a new app with new files; background work of the test before ends first (it would open the trash database of its
 * own app), then the trash database singleton is dropped before the app opens it again.
 */
public class TestCleanApplication extends CleanApplication {
    /** The app's background pool. */
    static ThreadPoolExecutor pool;

    @Override
    protected void attachBaseContext(Context base) {
        try {
            pool = (ThreadPoolExecutor) ThreadUtils.getCachedPool();
            for (int i = 0; i < 1000 && pool.getActiveCount() > 0; i++) {
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        CleanDataBase.instance = null;
        super.attachBaseContext(base);
    }
}
