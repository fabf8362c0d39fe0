/*
 * A background task that purges expired trash. It selects rows whose deleteAt is older than a
 * fixed period before now and maps each row to a Trash object. It then deletes the stored file at
 * that row's path and removes the row by id. The query runs by hand through Room's cursor helpers,
 * and every row is read into a list before any deletion starts.
 */
package app.trash;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.manager.CleanDataBase;

import com.blankj.utilcode.util.ThreadUtils.SimpleTask;

import java.util.ArrayList;

import dao.CleanDao;

public final class ExpiredTrashCleaner extends SimpleTask<Object> {
    @Override
    public final Object doInBackground() {
        CleanDao cleanDao = CleanDataBase.getInstance().cleanDao();
        // Entries moved to the trash before this moment are removed for good
        long deleteBefore = System.currentTimeMillis() - Trash.COUNTDOWN_TIME;
        // The cutoff is the trash period of Trash (seven days), so a row whose deleteAt is eight
        // days old is selected and one three hours old is not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trash WHERE deleteAt < ? ", 1);
        // Binds the cutoff to the single placeholder. The test is strictly less-than, so a row
        // whose deleteAt equals the cutoff is kept.
        query.bindLong(1, deleteBefore);
        RoomDatabase database = (RoomDatabase) cleanDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Trash> trashList;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int sourcePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sourcePath");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int deleteAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleteAt");
            int mediaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "media");
            // The list is sized to the row count. With zero rows the list stays empty, and the
            // deletion loop does nothing.
            trashList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Trash trash = new Trash();
                trash.setId(cursor.getLong(idColumn));
                // Nullable text columns become null instead of being read with getString, while
                // the NOT NULL numeric columns are read directly.
                trash.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                trash.setPath(cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn));
                trash.setSourcePath(cursor.isNull(sourcePathColumn) ? null : cursor.getString(sourcePathColumn));
                trash.setSize(cursor.getLong(sizeColumn));
                trash.setType(cursor.getInt(typeColumn));
                trash.setDeleteAt(cursor.getLong(deleteAtColumn));
                // Media is stored as an integer, and any nonzero value maps to true.
                trash.setMedia(cursor.getInt(mediaColumn) != 0);
                trashList.add(trash);
            }
        } finally {
            // The cursor is closed and the pooled query released even when getColumnIndexOrThrow
            // throws on a missing column.
            cursor.close();
            query.release();
        }
        // Deletion starts only after the cursor is closed, so deleteById never changes rows while
        // they are being read. For each entry the file goes first, then its row.
        for (Trash trash : trashList) {
            com.blankj.utilcode.util.FileUtils.delete(trash.getPath());
            CleanDataBase.getInstance().cleanDao().deleteById(trash.getId());
        }
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {}
}
