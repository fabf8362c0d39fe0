/*
 * Concrete Room database over a single users table. It builds the SQLite open helper around a
 * schema delegate, registers that table with the invalidation tracker and can wipe all rows. The
 * static helpers hand out an instance's callback list and set its database field and tracker from
 * outside the class. It declares one required type converter and no auto-migrations.
 */
package c.plus.plan.common.manager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import converter.ListConverterKey;
import app.db.users.UserSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommonDataBase_Impl extends CommonDataBase {

    public static List callbacksForDropAllTables(CommonDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreate(CommonDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForOpen(CommonDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(CommonDataBase_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static void initInvalidationTracker(CommonDataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room throws here when called on the main thread, so this blocking wipe cannot freeze the
        // UI.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `users`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint runs only after the transaction has ended, and it moves the
            // write-ahead log into the main file. VACUUM cannot run inside a transaction, so it is
            // skipped while an outer transaction is still open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty and users is the only table watched, so only changes to it notify
        // observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "users");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new UserSchemaDelegate(this), "47c6e509a9edf957341e87021d20a39f", "0897abc978e9785a8f0e5a6599f8081e");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(roomOpenHelper).build();
        // The configured factory builds the real helper, with RoomOpenHelper as its callback, so
        // create and open events reach the schema delegate.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // ListConverterKey is listed as a required type converter, and its value list is empty.
        map.put(ListConverterKey.class, Collections.emptyList());
        return map;
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
