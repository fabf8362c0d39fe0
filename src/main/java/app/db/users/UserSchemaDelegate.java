/*
 * Defines and checks the on-disk schema for a single `users` table, and passes Room's open-helper
 * lifecycle events on to the owning database object. Room's open helper calls createAllTables on a
 * fresh file and dropAllTables on a destructive migration. It calls onValidateSchema to compare
 * the live table against the expected column set, and onOpen once the connection is ready. The
 * create, drop and open hooks each fetch their callback list from the shared database instance, so
 * callbacks registered there are told of each of those events.
 */
package app.db.users;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import c.plus.plan.common.manager.CommonDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class UserSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Owning database; this class uses it only through static helpers on its class, to fetch
     * callback lists and to hand over the open connection.
     */
    public final CommonDataBase_Impl database;

    public UserSchemaDelegate(CommonDataBase_Impl databaseImpl) {
        // Passes 1 as the schema version that Room compares with the version stored in the file
        // when deciding whether migrations run.
        super(1);
        this.database = databaseImpl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match onValidateSchema exactly. id is the only
        // primary key, every flag and counter is a NOT NULL integer, and the text fields may hold
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `avatar` TEXT, `gender` INTEGER NOT NULL, `intro` TEXT, `nickname` TEXT, `userMediums` TEXT, `blacked` INTEGER NOT NULL, `blacking` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `following` INTEGER NOT NULL, `friend` INTEGER NOT NULL, `countDressItem` INTEGER NOT NULL, `countPraise` INTEGER NOT NULL, `countGiftReceive` INTEGER NOT NULL, `countGiftSend` INTEGER NOT NULL, `countFollowed` INTEGER NOT NULL, `countFollowing` INTEGER NOT NULL, `countPraiseUser` INTEGER NOT NULL, `countTipUser` INTEGER NOT NULL, `countTip` INTEGER NOT NULL, `countView` INTEGER NOT NULL, `vipInfo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the single bookkeeping row that holds the identity hash Room checks on later
        // opens; INSERT OR REPLACE keeps it to one row if creation repeats.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '47c6e509a9edf957341e87021d20a39f')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        // Callbacks are told only after the table is gone; a null list means none are registered
        // and the loop is skipped.
        List<RoomDatabase.Callback> _callbacks = CommonDataBase_Impl.callbacksForDropAllTables(this.database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> _callbacks = CommonDataBase_Impl.callbacksForCreate(this.database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(_db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase _db) {
        // The connection is handed to the database and the invalidation tracker is set up before
        // any open callback runs, so callbacks can already query and observe table changes.
        CommonDataBase_Impl.setDatabase(this.database, _db);
        CommonDataBase_Impl.initInvalidationTracker(this.database, _db);
        List<RoomDatabase.Callback> _callbacks = CommonDataBase_Impl.callbacksForOpen(this.database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(_db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text search sync triggers before any migration step runs; onPostMigrate
        // below does nothing afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns keyed by name. The constructor arguments are name, SQL type, not-null
        // flag, primary-key position (1 for id, 0 for every other column) and default value (none
        // here).
        HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<>(22);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("userMediums", new TableInfo.Column("userMediums", "TEXT", false, 0, null, 1));
        _columnsUsers.put("blacked", new TableInfo.Column("blacked", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("blacking", new TableInfo.Column("blacking", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("friend", new TableInfo.Column("friend", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countDressItem", new TableInfo.Column("countDressItem", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countPraise", new TableInfo.Column("countPraise", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countGiftReceive", new TableInfo.Column("countGiftReceive", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countGiftSend", new TableInfo.Column("countGiftSend", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countFollowed", new TableInfo.Column("countFollowed", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countFollowing", new TableInfo.Column("countFollowing", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countPraiseUser", new TableInfo.Column("countPraiseUser", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countTipUser", new TableInfo.Column("countTipUser", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countTip", new TableInfo.Column("countTip", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("countView", new TableInfo.Column("countView", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("vipInfo", new TableInfo.Column("vipInfo", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesUsers = new HashSet<>(0);
        // The expected table has no foreign keys and no indices.
        TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the live table's columns, keys and indices from the opened database. Any
        // difference in type, nullability or primary-key position makes equals fail, and the
        // failure result embeds both descriptions for the error message.
        TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
            return new RoomOpenHelper.ValidationResult(false, "users(c.plus.plan.common.entity.User).\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
