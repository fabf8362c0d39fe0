/*
 * Sets up process-wide state when the app process starts. onCreate first runs initialize, which
 * does the native auth check, storage and logging setup and the WebView directory split. It then
 * hands off to the startup initializer, enables the event bus, runs the expired-trash cleaner on a
 * background thread and listens for screen-on broadcasts. The same instance also serves as owner
 * of an app-wide ViewModelStore.
 */
package c.plus.plan.cleansimple;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import event.EventBus;
import app.trash.ExpiredTrashCleaner;
import c.plus.plan.common.NativeManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.internal.ads.ScreenOnReceiver;
import com.tencent.mmkv.MMKV;

import startup.AppInitializer;

public class CleanApplication extends Application implements ViewModelStoreOwner {
    /**
     * Created in initialize, so getViewModelStore returns null if called before onCreate has run.
     */
    public ViewModelStore viewModelStore;

    public final void initialize() {
        // Called here rather than directly in onCreate, so the framework's Application setup
        // precedes the auth check and every later step.
        super.onCreate();
        // Exit when the native auth check fails.
        if (NativeManager.getInstance().checkAuth() == 0) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        // MMKV needs initializing before any store is opened, and doing it here places it ahead of
        // every step in onCreate.
        MMKV.initialize(this);
        // Logging is switched on only in debuggable builds.
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug());
        viewModelStore = new ViewModelStore();
        // Application.getProcessName and WebView.setDataDirectorySuffix both require API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            Utils.getApp();
            String processName = Application.getProcessName();
            // Secondary processes need their own WebView data directory.
            if (!AppUtils.getAppPackageName().equals(processName)) {
                // This must run before any WebView is created in the process, or the call throws.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public final void onCreate() {
        initialize();
        AppInitializer.init(this);
        EventBus.enable(true);
        // Runs on a cached pool thread so startup on the main thread is not held up.
        ThreadUtils.executeByCached(new ExpiredTrashCleaner());
        // Screen-on broadcasts reach only receivers registered at runtime, and this one is never
        // unregistered here, so it stays active for the process lifetime.
        registerReceiver(new ScreenOnReceiver(2), new IntentFilter(Intent.ACTION_SCREEN_ON));
    }
}
