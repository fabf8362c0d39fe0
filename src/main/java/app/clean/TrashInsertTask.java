package app.clean;

import app.model.FileItem;

import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.manager.CleanDataBase;

/**
 * Inserts a trash record for a moved file.
 */
public final class TrashInsertTask implements Runnable {
    /**
     * Records one file moved into the trash. path is where the file now lies, and item.path is
     * stored as the source path that a restore moves it back to.
     */
    public final FileItem item;
    public final String path;
    public final int type;
    public TrashInsertTask(FileItem item, String path, int type) {
        this.type = type;
        this.item = item;
        this.path = path;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                // 插入回收站数据库
                Trash trash = new Trash();
                trash.setSize(item.size);
                trash.setType(item.type);
                trash.setDeleteAt(System.currentTimeMillis());
                trash.setName(item.name);
                trash.setSourcePath(item.path);
                trash.setPath(path);
                // Only type 0 marks the record as media. DeleteTrashTask checks this flag when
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
                trash.setPath(path);
                trash.setMedia(false);
                CleanDataBase.getInstance().cleanDao().insert(trash);

                break;
            }
        }
    }
}
