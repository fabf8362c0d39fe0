/*
 * Gathers system facts for the cleaning screens: whether usage access and shared-storage access
 * are granted, the user-installed launchable apps with their last-use time and storage size, and
 * the media folder path for each chat media category. Every method is static and takes its context
 * from Utils.getApp(), so callers pass no context.
 */
package app.util;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.core.content.ContextCompat;

import app.model.AppEntry;
import app.model.MediaCategory;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Installed apps with their size and last use, the access checks they need, and the WhatsApp media
 * folders.
 */
public final class CleanUtils {
    private CleanUtils() {}

    /** True when the user granted usage access to this app. */
    public static boolean hasUsageAccess() {
        Context context = Utils.getApp();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // API 29 and up use unsafeCheckOpNoThrow and older levels use checkOpNoThrow. Either one
        // returns the op mode instead of throwing.
        int mode = Build.VERSION.SDK_INT >= 29
                ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** True when the app may read and write shared storage (all-files access from API 30). */
    public static boolean hasStorageAccess() {
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 only all-files access on the primary external storage counts, and the
            // runtime read and write permissions are not consulted.
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        Context context = Utils.getApp();
        // Below API 30 both the read and the write permission must be granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The launchable apps the user installed (not system apps, not this one). lastUsed is the last
     * use the usage stats know of in the past year, else the install time; size is code, data and
     * cache.
     */
    public static ArrayList<AppEntry> loadInstalledApps() {
        Context context = Utils.getApp();
        PackageManager pm = context.getPackageManager();
        long now = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // The window is the last 365 days: 365 × 24 × 60 × 60 × 1000 = 31,536,000,000 ms. The 365L
        // makes the product a long.
        Map<String, UsageStats> usage = usm.queryAndAggregateUsageStats(now - 365L * 24 * 60 * 60 * 1000, now);
        StorageStatsManager ssm = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        ArrayList<AppEntry> apps = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Skips packages with no application info, system apps, this app itself and apps
            // without a launcher entry.
            if (appInfo == null || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || info.packageName.equals(context.getPackageName())
                    || pm.getLaunchIntentForPackage(info.packageName) == null) {
                continue;
            }
            AppEntry app = new AppEntry();
            app.packageName = info.packageName;
            app.name = appInfo.loadLabel(pm).toString();
            // A null map, or no entry for the package, leaves stats null.
            UsageStats stats = usage == null ? null : usage.get(info.packageName);
            // A last-use time of 0 or less counts as no use and falls back to the install time.
            // For example, an app installed at 1,000 and never opened gets lastUsed 1,000.
            app.lastUsed = stats != null && stats.getLastTimeUsed() > 0 ? stats.getLastTimeUsed() : info.firstInstallTime;
            try {
                // Sums code, data and cache bytes on the default volume for the current user.
                StorageStats storage = ssm.queryStatsForPackage(StorageManager.UUID_DEFAULT, info.packageName, Process.myUserHandle());
                app.size = storage.getAppBytes() + storage.getDataBytes() + storage.getCacheBytes();
            } catch (Exception e) {
                // If the stats query throws, size falls back to the length of the base APK at
                // sourceDir, or 0 when sourceDir is null.
                app.size = appInfo.sourceDir == null ? 0 : new File(appInfo.sourceDir).length();
            }
            apps.add(app);
        }
        return apps;
    }

    /** The WhatsApp folder holding media of the category. */
    public static String mediaFolder(MediaCategory category) {
        File root = Environment.getExternalStorageDirectory();
        // Prefers the scoped-storage folder under Android/media. The legacy folder at the storage
        // root is used only when that folder is not a directory, and the fallback is not itself
        // checked.
        File media = new File(root, "Android/media/com.whatsapp/WhatsApp/Media");
        if (!media.isDirectory()) {
            media = new File(root, "WhatsApp/Media");
        }
        String folder;
        switch (category) {
            case IMAGE:
                folder = "WhatsApp Images";
                break;
            case VIDEO:
                folder = "WhatsApp Video";
                break;
            case AUDIO:
                folder = "WhatsApp Audio";
                break;
            case VOICE:
                folder = "WhatsApp Voice Notes";
                break;
            case DOCUMENT:
                folder = "WhatsApp Documents";
                break;
            case STICKER:
                folder = "WhatsApp Stickers";
                break;
            // GIF and any other category map to the animated gifs folder.
            default:
                folder = "WhatsApp Animated Gifs";
                break;
        }
        return new File(media, folder).getPath();
    }
}
