/*
 * Restores or permanently deletes a batch of trash records off the main thread. With kind 0, each
 * file is copied back to its source path, and with any other kind each file is erased. Only items
 * that were restored or deleted lose their database record. onSuccess then passes the outcome to
 * the live data on the main thread.
 */
package app.clean;

import androidx.lifecycle.MutableLiveData;
import app.media.MediaFiles;
import app.task.ItemRunnable;

import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.manager.CleanDataBase;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ThreadUtils.SimpleTask;

import java.util.ArrayList;
import java.util.List;

public final class DeleteTrashTask extends SimpleTask<Object> {
    public final int kind;
    /**
     * This is a raw list that doInBackground casts to List<Trash>, so an element of any other type
     * throws ClassCastException there.
     */
    public final List items;
    public final MutableLiveData liveData;
    public DeleteTrashTask(ArrayList items, MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.items = items;
        this.liveData = liveData;
    }

    @Override
    public Object doInBackground() {
        // This list stays empty for every kind except 0, because only the restore branch adds to
        // it.
        ArrayList stayed = new ArrayList();
        switch (kind) {
            default: {
                // In the delete branch every item is handled in turn and nothing is added to
                // stayed.
                for (Trash item : (List<Trash>) items) {
                    // 删除文件
                    FileUtils.delete(item.getPath());
                    // 从回收站数据库中删除
                    CleanDataBase.getInstance().cleanDao().deleteById(item.getId());
                }
                break;
            }
            case 0: {
                for (Trash item : (List<Trash>) items) {
                    // 恢复文件
                    // A file that cannot go back stays in the trash.
                    if (!FileUtils.copy(item.getPath(), item.getSourcePath())) {
                        stayed.add(item);
                        continue;
                    }
                    // Only records flagged as media post an ItemRunnable with code 15 to the main
                    // thread, and only after their copy back succeeded.
                    if (item.isMedia()) {
                        ThreadUtils.runOnUiThread(new ItemRunnable(item, 15));
                    }
                    // 删除回收站中的文件
                    FileUtils.delete(item.getPath());
                    // 从回收站数据库中删除
                    CleanDataBase.getInstance().cleanDao().deleteById(item.getId());

                }
                // Both MediaFiles caches are cleared once after the loop, even if every copy
                // failed.
                MediaFiles.resultCache.clear();
                MediaFiles.junkCategories.clear();
                break;
            }
        }
        // The files that stayed in the trash: onSuccess posts them after a restore, and true after a delete.
        return stayed;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            default: {
                liveData.setValue(true);
                break;
            }
            case 0: {
                // An empty list here means every file went back to its source path.
                liveData.setValue(result);
            }
        }
    }
}
