/*
 * Concrete Room database behind CleanDataBase, tracking the single table trash. createOpenHelper
 * plugs a TrashDbHelper delegate into the SQLite open helper made by the configured factory. The
 * public static methods give that delegate the callback list, the database field and invalidation
 * tracker setup. The DAO is created on first request and then reused.
 */
package c.plus.plan.cleansimple.manager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.CleanDao;

import app.trash.TrashDbHelper;

public final class CleanDataBase_Impl extends CleanDataBase {
    /**
     * Volatile so the unlocked read in cleanDao sees a fully built DAO.
     */
    public volatile CleanDao cleanDao;

    // Accessors for the open helper delegate, which cannot reach the protected members itself
    public static List getCallbacks(CleanDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreate(CleanDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(CleanDataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbacksForDestructiveMigration(CleanDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(CleanDataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only trash is watched for changes; there are no shadow tables or views, so both maps
        // stay empty.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "trash");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room throws here if this is called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `trash`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the log back into the main
            // file. VACUUM then runs only when no outer transaction is open, since SQLite refuses
            // VACUUM inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        final RoomOpenHelper callback = new RoomOpenHelper(configuration, new TrashDbHelper(this), "7e2415c3f9d7b79a3a74c20773d51b1f", "f1d247d87a9245fbebfbbc1fe08601be");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        // The helper comes from the configuration's own factory, so whatever SQLite implementation
        // the builder chose is used.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations exist, so schema changes rely on the destructive fallback set in
        // CleanDataBase.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // CleanDao is declared as needing no type converters.
        typeConverters.put(CleanDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // c.plus.plan.cleansimple.manager.CleanDataBase
    public final CleanDao cleanDao() {
        CleanDao cleanDao;
        // Fast path without locking once the DAO exists; the synchronized block below creates it
        // at most once per database.
        if (this.cleanDao != null) {
            return this.cleanDao;
        }
        synchronized (this) {
            if (this.cleanDao == null) {
                this.cleanDao = new CleanDao(this);
            }
            cleanDao = this.cleanDao;
        }
        return cleanDao;
    }
}
