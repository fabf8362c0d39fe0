package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * App info.
 */
public final class d {
    private d() {}

    /** Info of the apk file at the path, or null when it is no readable apk. */
    public static c_2 a(String apkPath) {
        PackageManager pm = Utils.getApp().getPackageManager();
        PackageInfo info = k0_2.e(apkPath) ? null : pm.getPackageArchiveInfo(apkPath, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo appInfo = info.applicationInfo;
        appInfo.sourceDir = apkPath;
        appInfo.publicSourceDir = apkPath;
        return new c_2(appInfo.loadIcon(pm));
    }

    /** Icon of the installed app, or null when it is not installed. */
    public static Drawable b(String packageName) {
        try {
            return Utils.getApp().getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
    }

    /** Label of the installed app, or "" when it is not installed. */
    public static String c(String packageName) {
        PackageManager pm = Utils.getApp().getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException ex) {
            return "";
        }
    }

    /** True when the app is debuggable. */
    public static boolean e() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
