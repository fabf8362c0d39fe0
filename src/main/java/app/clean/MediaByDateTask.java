/*
 * Loads the chosen source off the main thread and sorts it with a comparator mode of its own. It
 * then walks the list in order, so each date key's list keeps that sort order. onSuccess then
 * posts the map to the live data on the main thread.
 */
package app.clean;

import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import app.media.MediaFiles;
import app.model.FileItem;
import app.sort.SortComparator;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ThreadUtils.SimpleTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Groups media into lists keyed by the string TimeUtils.millis2String makes from each item's date with the pattern
 * "yyyy/MM/dd". kind 1 means screenshots, 0 means all images, and any other value means videos.
 */
public final class MediaByDateTask extends SimpleTask<Object> {
    public final int kind;
    public final MutableLiveData liveData;

    public MediaByDateTask(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public Object doInBackground() {
        switch (kind) {
            case 1:  // 截屏
            {
                // The screenshots are copied into a new list before sorting, so the sort never
                // reorders the collection that findScreenshots returned. They use SortComparator
                // mode 5.
                ArrayList<FileItem> images = new ArrayList<>();
                // 查询截屏
                images.addAll(MediaFiles.findScreenshots());
                // 排序图片
                Collections.sort(images, new SortComparator(5));
                // 将图片按日期分组
                HashMap<String, List<FileItem>> groupedImages = new HashMap<>();
                for (FileItem image : images) {
                    // Keys use the device's default time zone, so a late-evening file and one from
                    // early the next morning land in different groups.
                    String dateKey = TimeUtils.millis2String(image.date, "yyyy/MM/dd");
                    List<FileItem> group = groupedImages.get(dateKey);
                    // A missing key means this is the first item for that day. The new list is
                    // stored before the add, so later items of the same day find and extend it.
                    if (group == null) {
                        group = new ArrayList<>();
                        groupedImages.put(dateKey, group);
                    }
                    group.add(image);
                }
                return groupedImages;
            }
            case 0:  // 图片
            {
                // Images come from the MediaStore external images collection and are sorted with
                // SortComparator mode 3.
                ArrayList<FileItem> images = new ArrayList<>();
                // 查询所有图片
                images.addAll(MediaFiles.queryFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                // 排序图片
                Collections.sort(images, new SortComparator(3));
                // 将图片按日期分组
                HashMap<String, List<FileItem>> groupedImages = new HashMap<>();
                // Unlike the video branch, no size filter applies here, so every queried image is
                // grouped.
                for (FileItem image : images) {
                    String dateKey = TimeUtils.millis2String(image.date, "yyyy/MM/dd");
                    List<FileItem> group = groupedImages.get(dateKey);
                    if (group == null) {
                        group = new ArrayList<>();
                        groupedImages.put(dateKey, group);
                    }
                    group.add(image);
                }
                return groupedImages;
            }
            default:  // 视频
            {
                // Videos come from the MediaStore external videos collection and are sorted with
                // SortComparator mode 6.
                ArrayList<FileItem> videos = new ArrayList<>();
                // 查询所有视频
                videos.addAll(MediaFiles.queryFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
                // 排序视频
                Collections.sort(videos, new SortComparator(6));

                // 将视频按日期分组
                HashMap<String, List<FileItem>> groupedVideos = new HashMap<>();
                for (FileItem video : videos) {
                    // 只保留大于5MB的视频
                    if (video.size <= 5 * 1024 * 1024) {
                        continue;
                    }
                    String dateKey = TimeUtils.millis2String(video.date, "yyyy/MM/dd");
                    List<FileItem> group = groupedVideos.get(dateKey);
                    if (group == null) {
                        group = new ArrayList<>();
                        groupedVideos.put(dateKey, group);
                    }
                    group.add(video);
                }
                // The map is empty when no queried video passes the size filter.
                return groupedVideos;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Every kind hands over a HashMap<String, List<FileItem>>, so the three branches do the
        // same thing. A new kind added to doInBackground() must return that type too.
        switch (kind) {
            default: { // 视频
                liveData.setValue(result);
                break;
            }
            case 0: { // 图片
                liveData.setValue(result);
                break;
            }
            case 1: { // 截屏
                liveData.setValue(result);
                break;
            }
        }
    }
}
