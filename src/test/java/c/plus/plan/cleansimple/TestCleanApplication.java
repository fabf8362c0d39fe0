package c.plus.plan.cleansimple;

import android.content.Context;

import c.plus.plan.cleansimple.manager.CleanDataBase;

/**
 * Robolectric starts this in place of CleanApplication (it looks for "Test" + the manifest's class). Each test gets
 * a new app with new files; the trash database singleton is dropped before the app opens it again.
 */
public class TestCleanApplication extends CleanApplication {
    @Override
    protected void attachBaseContext(Context base) {
        CleanDataBase.instance = null;
        super.attachBaseContext(base);
    }
}
