package storage;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

/**
 * Size of the device's internal storage.
 */
public final class StorageStats {
    private StorageStats() {}

    /** Total bytes of internal storage as the system reports it; the data partition's size if it can't. */
    public static long getTotalBytes() {
        StorageStatsManager manager = (StorageStatsManager) Utils.getApp().getSystemService(Context.STORAGE_STATS_SERVICE);
        try {
            return manager.getTotalBytes(StorageManager.UUID_DEFAULT);
        } catch (IOException e) {
            return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
        }
    }
}
