package app.task;

import android.media.MediaScannerConnection;

import app.model.FileItem;

import c.plus.plan.cleansimple.entity.Trash;

import com.blankj.utilcode.util.Utils;

/**
 * Tells the media store that a file changed on disk: kind 13 a compressed FileItem, kind 15 a
 * Trash entry restored to its source path.
 */
public final class ItemRunnable implements Runnable {
    public final Object item;
    public final int kind;

    public ItemRunnable(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        String path = kind == 15 ? ((Trash) item).getSourcePath() : ((FileItem) item).path;
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{path}, null, null);
    }
}
