/*
 * Plain record of one trashed file, with getters and setters for each field; only deleteAt affects
 * behavior. The two derived methods measure the time since deleteAt against a fixed seven-day
 * window. getCountdown turns what is left into a rounded-up, localized label in days, hours or
 * minutes, and isNeedDelete reports when the window has fully passed.
 */
package c.plus.plan.cleansimple.entity;

import android.content.res.Resources;

import c.plus.plan.cleansimple.R;

import com.blankj.utilcode.util.Utils;

public class Trash {

    /**
     * Seven days in milliseconds, 604,800,000, which still fits in an int.
     */
    public static final int COUNTDOWN_TIME = 1000 * 60 * 60 * 24 * 7;

    private long id;
    private String path;
    private String sourcePath;
    private String name;
    private long deleteAt;
    private long size;
    private int type;
    private boolean media;

    public String getCountdown() {
        // Milliseconds left of the seven days that started at deleteAt.
        long countdown = COUNTDOWN_TIME - (System.currentTimeMillis() - deleteAt);
        Resources resource = Utils.getApp().getResources();
        // Once the window has passed, the label is fixed at zero minutes; this branch uses the
        // same condition as isNeedDelete.
        if (countdown < 0) {
            return "0" + resource.getString(R.string.minute);
        } else if (countdown > 1000L * 60 * 60 * 24) {
            // Whole days plus one. For example, 30 hours left gives 30 / 24 = 1, then 1 + 1 = 2
            // days.
            return countdown / (1000 * 60 * 60 * 24) + 1 + resource.getString(R.string.day);
        } else if (countdown > 1000L * 60 * 60) {
            // Hours round up the same way: 90 minutes left gives 5,400,000 / 3,600,000 = 1, shown
            // as 2.
            return countdown / (1000 * 60 * 60) + 1 + resource.getString(R.string.hour);
        } else {
            // Under an hour, 59,999 ms left gives 0 + 1 = 1 minute.
            return countdown / (1000 * 60) + 1 + resource.getString(R.string.minute);
        }
    }

    public boolean isNeedDelete() {
        return System.currentTimeMillis() - deleteAt > COUNTDOWN_TIME;
    }

    public long getDeleteAt() {
        return deleteAt;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public int getType() {
        return type;
    }

    public boolean isMedia() {
        return media;
    }

    public void setDeleteAt(long deleteAt) {
        this.deleteAt = deleteAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMedia(boolean media) {
        this.media = media;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setType(int type) {
        this.type = type;
    }
}
