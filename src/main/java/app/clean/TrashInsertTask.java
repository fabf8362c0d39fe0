package app.clean;

import app.model.FileItem;

import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.manager.CleanDataBase;

/**
 * Inserts a trash record for a moved file.
 */
public final class TrashInsertTask implements Runnable {
    /**
     * Records one file moved into the trash. trashPath is where the file now lies, and item.path is
     * stored as the source path that a restore moves it back to.
     */
    public final FileItem item;
    public final String trashPath;
    public final int kind;
    public TrashInsertTask(FileItem item, String trashPath, int kind) {
        this.kind = kind;
        this.item = item;
        this.trashPath = trashPath;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // 插入回收站数据库
                Trash trash = new Trash();
                trash.setSize(item.size);
                trash.setType(item.type);
                trash.setDeleteAt(System.currentTimeMillis());
                trash.setName(item.name);
                trash.setSourcePath(item.path);
                trash.setPath(trashPath);
                // Only kind 0 marks the record as media. DeleteTrashTask checks this flag when
                // restoring.
                trash.setMedia(true);
                CleanDataBase.getInstance().cleanDao().insert(trash);
                break;
            }
            default: {
                // 插入回收站数据库
                Trash trash = new Trash();
                trash.setSize(item.size);
                trash.setType(item.type);
                trash.setDeleteAt(System.currentTimeMillis());
                trash.setName(item.name);
                trash.setSourcePath(item.path);
                trash.setPath(trashPath);
                trash.setMedia(false);
                CleanDataBase.getInstance().cleanDao().insert(trash);

                break;
            }
        }
    }
}
