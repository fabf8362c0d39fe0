/*
 * The kind picks the source: 0 and 1 load large files, 2 loads screenshots, and any other value
 * lists installed apps unused for 90 days. onSuccess posts the result unchanged for every kind.
 */
package app.clean;

import androidx.lifecycle.MutableLiveData;

import app.media.MediaFiles;
import app.model.AppEntry;
import app.sort.SortComparator;
import app.util.CleanUtils;

import com.blankj.utilcode.util.ThreadUtils.SimpleTask;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Loads a list asynchronously and posts it to the live data.
 */
public final class LoadListTask extends SimpleTask<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public LoadListTask(MutableLiveData liveData, int kind) {
        super();
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public Object doInBackground() {
        switch (kind) {
            // Kinds 0 and 1 run the same call and post the same sort of result.
            case 0: // 加载大文件列表
                return MediaFiles.findLargeFiles();
            case 1: // 加载大文件列表
                return MediaFiles.findLargeFiles();
            case 2: // 加载截屏列表
                return MediaFiles.findScreenshots();
            default: {
                ArrayList<AppEntry> unusedApps = new ArrayList<>();
                ArrayList<AppEntry> allApps = CleanUtils.loadInstalledApps();
                // Apps are sorted with SortComparator mode 4 before filtering, so the filtered
                // list keeps that order.
                Collections.sort(allApps, new SortComparator(4));

                // 过滤出三个月未使用的应用
                for (AppEntry app : allApps) {
                    // The cutoff is 90 × 24 × 60 × 60 × 1000 = 7,776,000,000 ms. The L suffix
                    // keeps the product a long, since it exceeds the int limit. An app used
                    // exactly at the cutoff is left out. The current time is read again for each
                    // app.
                    if (app.lastUsed < System.currentTimeMillis() - 90L * 24 * 60 * 60 * 1000) {
                        unusedApps.add(app);
                    }
                }

                return unusedApps;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0: // 加载大文件列表
                liveData.setValue(result);
                break;
            case 1: // 加载大文件列表
                liveData.setValue(result);
                break;
            case 2: // 加载截屏列表
                liveData.setValue(result);
                break;
            default: // 加载应用列表
                liveData.setValue(result);
                break;
        }
    }
}
