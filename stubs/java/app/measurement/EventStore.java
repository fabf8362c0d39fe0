/*
 * Imitates the event store: both database getters return null, and longForQuery ignores its
 * default value and returns 0.
 */
package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class EventStore {
    public Object context;

    public void clearAppData(String appId) {
    }

    public void setDefaultParams(String appId, Bundle params) {
    }

    public void setParams(String appId, Bundle params) {
    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }

    public long longForQuery(long defaultValue, String sql, String[] args) {
        return 0;
    }

    public MeasurementLog getLogger() {
        return null;
    }
    public Object host;

    public EventStore(AppMeasurementImpl impl) {
    }

    public void initialize() {
    }

    public void pruneExpired() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean isDatabaseReady() {
        return false;
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return null;
    }

    public MeasurementLog log() {
        return null;
    }
}
