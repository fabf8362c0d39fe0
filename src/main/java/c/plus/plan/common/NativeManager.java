/*
 * Loads the native "common" library when the class is initialised and exposes its native methods
 * through a lazily created singleton. getInstance uses double-checked locking, so initNativeLib
 * runs once with the application context and debug off before the instance is stored.
 */
package c.plus.plan.common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class NativeManager {
    public static NativeManager instance;

    public static NativeManager getInstance() {
        if (instance == null) {
            synchronized (NativeManager.class) {
                if (instance == null) {
                    initNativeLib(Utils.getApp(), false);
                    instance = new NativeManager();
                }
            }
        }
        return instance;
    }static {
        System.loadLibrary("common");
    }
    public native String getEncryptByKey(String value);
    public native int checkAuth();
    private static native void initNativeLib(Context context, boolean isDebug);

}
