/*
 * A Room open-helper delegate for the version 1 database, which holds the single trash table. It
 * creates that table and Room's master table with its identity hash, and drops the table on
 * destructive migration. It forwards create, open and destructive-migration events to the
 * registered callbacks. On open it hands the connection to the database object and starts its
 * invalidation tracker, and schema validation compares the live table with the expected columns.
 */
package app.trash;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import c.plus.plan.cleansimple.manager.CleanDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TrashDbHelper extends RoomOpenHelper.Delegate {
    public final CleanDataBase_Impl database;

    public TrashDbHelper(CleanDataBase_Impl db) {
        // The version given to Room here must agree with the identity hash written below and with
        // the layout checked in onValidateSchema.
        super(1);
        this.database = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `trash` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `sourcePath` TEXT, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `deleteAt` INTEGER NOT NULL, `media` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the master table's fixed key, and Room compares the stored hash with the one
        // it expects in order to detect schema changes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e2415c3f9d7b79a3a74c20773d51b1f')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `trash`");
        // Callbacks hear about the destructive migration after the table is dropped. A null list
        // is skipped.
        List callbacks = CleanDataBase_Impl.getCallbacks(database);
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Only the creation callback list is used here, and a null list means there is nothing to
        // notify.
        List callbacks = CleanDataBase_Impl.getCallbacksForCreate(database);
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback)iterator.next()).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and invalidation tracking started before callbacks are told, so
        // callbacks run against a ready database.
        CleanDataBase_Impl.setDatabase(database, db);
        CleanDataBase_Impl.initInvalidationTracker(database, db);
        List callbacks = CleanDataBase_Impl.getCallbacks(database);
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback)iterator.next()).onOpen(db);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {}

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's full-text sync triggers are dropped before migrating, although this schema
        // declares no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        // Only id has primary key position 1, and every other column has 0. NOT NULL is true for
        // id, size, type, deleteAt and media and false for the three text columns, matching the
        // CREATE statement.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        columns.put("sourcePath", new TableInfo.Column("sourcePath", "TEXT", false, 0, null, 1));
        columns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        columns.put("deleteAt", new TableInfo.Column("deleteAt", "INTEGER", true, 0, null, 1));
        columns.put("media", new TableInfo.Column("media", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo info = new TableInfo("trash", columns, foreignKeys, indices);
        TableInfo read = TableInfo.read(db, "trash");
        // Any difference in columns, types, nullability, keys or indices gives an invalid result
        // whose message shows both the expected and the found layout.
        return !info.equals(read) ? new RoomOpenHelper.ValidationResult(false, "trash(c.plus.plan.cleansimple.entity.Trash).\n Expected:\n" + info + "\n Found:\n" + read) :
                new RoomOpenHelper.ValidationResult(true, null);
    }
}
