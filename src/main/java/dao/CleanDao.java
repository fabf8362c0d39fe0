/*
 * Reads and writes the trash table through Room's SQLite helpers. insert binds a Trash to a cached
 * INSERT inside a transaction and returns the new row id. deleteById reuses one shared DELETE
 * statement. getAll maps each cursor row back to a Trash. The insertion adapter and the delete
 * statement are built once in the constructor and shared by every call on this DAO. Each method
 * first asserts that it is not inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import c.plus.plan.cleansimple.entity.Trash;

import java.util.ArrayList;
import java.util.List;

/**
 * The trash table's DAO, in the shape Room generates for CleanDataBase.
 */
public final class CleanDao {
    public final RoomDatabase database;
    /**
     * Holds the compiled INSERT for Trash rows, reused across insert calls.
     */
    private final EntityInsertionAdapter<Trash> insertionAdapterOfTrash;
    /**
     * A single DELETE statement shared across calls. Each acquire must be paired with a release so
     * the statement can be reused.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteById;

    public CleanDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfTrash = new EntityInsertionAdapter<Trash>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a new id. OR
                // ABORT makes an insert fail on a conflict instead of replacing the row.
                return "INSERT OR ABORT INTO `trash` (`id`,`name`,`path`,`sourcePath`,`size`,`type`,`deleteAt`,`media`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Trash value) {
                // Indexes are 1-based and follow the column order of the INSERT above. media is
                // stored as 1 or 0.
                stmt.bindLong(1, value.getId());
                bindText(stmt, 2, value.getName());
                bindText(stmt, 3, value.getPath());
                bindText(stmt, 4, value.getSourcePath());
                stmt.bindLong(5, value.getSize());
                stmt.bindLong(6, value.getType());
                stmt.bindLong(7, value.getDeleteAt());
                stmt.bindLong(8, value.isMedia() ? 1 : 0);
            }
        };
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM trash WHERE id = ?";
            }
        };
    }

    /**
     * The nullable text columns are bound as SQL NULL instead of being passed to bindString.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public long insert(Trash trash) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the transaction back.
            long id = insertionAdapterOfTrash.insertAndReturnId(trash);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public void deleteById(long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = preparedStmtOfDeleteById.acquire();
        stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            // Deleting an id that is not present changes no rows and raises no error.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement returns to the shared slot even when the delete throws.
            preparedStmtOfDeleteById.release(stmt);
        }
    }

    /** Every trash row, the most recently trashed first. */
    public List<Trash> getAll() {
        // The query takes no bind arguments. The acquired query object is pooled and released in
        // the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trash ORDER BY deleteAt DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name, so the mapping does not depend on the order SELECT *
            // returns. A missing column throws.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int sourcePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sourcePath");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int deleteAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleteAt");
            int mediaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "media");
            List<Trash> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Trash trash = new Trash();
                trash.setId(cursor.getLong(idColumn));
                trash.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                trash.setPath(cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn));
                trash.setSourcePath(cursor.isNull(sourcePathColumn) ? null : cursor.getString(sourcePathColumn));
                trash.setSize(cursor.getLong(sizeColumn));
                trash.setType(cursor.getInt(typeColumn));
                trash.setDeleteAt(cursor.getLong(deleteAtColumn));
                // media was written as 1 or 0, so any non-zero value reads back as true.
                trash.setMedia(cursor.getInt(mediaColumn) != 0);
                list.add(trash);
            }
            return list;
        } finally {
            // The cursor and the pooled query are freed on every path, including when mapping a
            // row fails.
            cursor.close();
            query.release();
        }
    }
}
