/*
 * Reads the category's media folder recursively off the main thread and sorts the files. It
 * returns them either as one list or bucketed into per-day lists. onSuccess hands whichever object
 * was built to the live data on the main thread.
 */
package app.clean;

import androidx.lifecycle.MutableLiveData;
import app.media.MediaFiles;
import app.model.FileItem;
import app.model.MediaCategory;
import app.sort.SortComparator;
import app.util.CleanUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils.SimpleTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Lists every file under the paths derived from category. kind 0 groups the files by date key, and
 * any other value returns the flat list.
 */
public final class FilteredMediaTask extends SimpleTask<Object> {
    public final int kind;
    public final MediaCategory category;
    public final MutableLiveData liveData;

    public FilteredMediaTask(MediaCategory category, MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.category = category;
        this.liveData = liveData;
    }

    @Override
    public Object doInBackground() {
        switch (kind) {
            default:
            {
                // The flat list uses SortComparator mode 8, while the grouped path below uses mode
                // 7, so changing one mode leaves the other result's order as it was.
                ArrayList<FileItem> media = MediaFiles.listFilesRecursive(CleanUtils.mediaFolder(category));
                // 对整个列表排序
                Collections.sort(media, new SortComparator(8));
                return media;
            }
            case 0:
            {
                // This logs a fixed debug marker under the tag FWFW before the scan.
                LogUtils.dTag("FWFW", "111111111111111");
                ArrayList<FileItem> media = MediaFiles.listFilesRecursive(CleanUtils.mediaFolder(category));
                // 对整个列表排序
                Collections.sort(media, new SortComparator(7));

                // 使用HashMap按日期对媒体进行分组
                HashMap<String, List<FileItem>> dateToMediaMap = new HashMap<>();
                // Items are appended in sorted order, so each day's list keeps that order. The
                // HashMap itself keeps no key order, so the days come out in no set sequence.
                for (FileItem item : media) {
                    // 格式化日期，只保留到日的精度
                    String dateStr = TimeUtils.millis2String(item.date, "yyyy/MM/dd");
                    List<FileItem> itemList = dateToMediaMap.get(dateStr);
                    // A missing key means this is the first item of that day. Its new list is
                    // stored before the add, so later items of the same day find it.
                    if (itemList == null) {
                        itemList = new ArrayList<>();
                        dateToMediaMap.put(dateStr, itemList);
                    }
                    itemList.add(item);
                }
                return dateToMediaMap;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Both branches post the result unchanged: an ArrayList<FileItem> for the flat list, and a
        // HashMap<String, List<FileItem>> for kind 0.
        switch (kind) {
            default: {
                liveData.setValue(result);
                break;
            }
            case 0: {
                liveData.setValue(result);
            }
        }
    }
}
