/*
 * Applies one app's bundle of default parameters to the event store, with the path chosen by kind.
 * Kind 0 clears the app's data when the bundle is empty, and otherwise stores the bundle both as
 * default parameters and as parameters. Any other kind reads two config flags. With the follow-up
 * flag on, it writes parameters only after a check on the app's raw events passes. Callers must
 * assign owner, params and appId before run, since run dereferences them without null checks.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class BackfillTask implements Runnable {
    public final int kind;

    /**
     * Public and set after construction. The store is reached through owner.impl, and a null
     * params throws NullPointerException at isEmpty.
     */
    public MeasurementService owner;
    public Bundle params;
    public String appId;

    public BackfillTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MeasurementService service = owner;
                Bundle defaultParams = params;
                if (defaultParams.isEmpty()) {
                    EventStore eventStore = service.impl.store;
                    AppMeasurementImpl.requireStore(eventStore);
                    eventStore.clearAppData(appId);
                } else {
                    EventStore eventStore = service.impl.store;
                    AppMeasurementImpl.requireStore(eventStore);
                    eventStore.setDefaultParams(appId, defaultParams);
                    EventStore paramStore = service.impl.store;
                    AppMeasurementImpl.requireStore(paramStore);
                    paramStore.setParams(appId, defaultParams);
                }
                return;
            }
            default: {
                AppMeasurementImpl appMeasurement = owner.impl;
                Config config = appMeasurement.getConfig();
                Flag backfillEnabled = Flags.BACKFILL_ENABLED;
                boolean enabled = config.getBoolean(null, backfillEnabled);
                boolean followup = appMeasurement.getConfig().getBoolean(null, Flags.BACKFILL_FOLLOWUP);
                Bundle defaultParams = params;
                // The app's data is cleared only when the bundle is empty and both flags are on.
                // In every other case the bundle is written as defaults first, including an empty
                // bundle with either flag off.
                if (defaultParams.isEmpty() && enabled && followup) {
                    EventStore store = appMeasurement.store;
                    AppMeasurementImpl.requireStore(store);
                    store.clearAppData(appId);
                } else {
                    EventStore store = appMeasurement.store;
                    AppMeasurementImpl.requireStore(store);
                    store.setDefaultParams(appId, defaultParams);
                    // With the follow-up flag off, only the defaults are written and setParams is
                    // never reached.
                    if (followup) {
                        EventStore queryStore = appMeasurement.store;
                        AppMeasurementImpl.requireStore(queryStore);
                        Cursor cursor = null;
                        boolean conditionSatisfied = false;
                        boolean noPreviousEvent = false;
                        // the '_f' event must be under 15 seconds old and no event without a leading '_' may be stored
                        try {
                            SQLiteDatabase database = queryStore.getWritableDatabase();
                            cursor = database.rawQuery(
                                    "select timestamp from raw_events where app_id=? and name = '" + "_f" + "' limit 1;",
                                    new String[]{appId});
                            // With no '_f' row nothing more is written. The return still runs the
                            // finally block, so the cursor is closed.
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            long timestamp = cursor.getLong(0);
                            MeasurementContext context = (MeasurementContext) queryStore.context;
                            context.clock.getClass();
                            // getClass() above only throws if clock is null, and the time itself
                            // comes from System.currentTimeMillis(). Example: an '_f' timestamp of
                            // 1,000,000 ms passes at 1,010,000 (below 1,015,000) and fails at
                            // 1,015,000.
                            conditionSatisfied = System.currentTimeMillis() < timestamp + 15000;
                            // The '!' escape makes '_' literal in LIKE, so only names not starting
                            // with an underscore are counted. Without it '_' would match any first
                            // character.
                            long eventCount = queryStore.longForQuery(
                                    0,
                                    "select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;",
                                    new String[]{appId});
                            // True when at least one such event exists, and a true value blocks
                            // the write below.
                            noPreviousEvent = eventCount > 0L;
                        } catch (SQLiteException e) {
                            // A query failure is logged and leaves both flags false, so setParams
                            // is skipped.
                            queryStore.getLogger().error.log(e, "Error checking backfill conditions");
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        if (conditionSatisfied && !noPreviousEvent) {
                            EventStore paramStore = appMeasurement.store;
                            AppMeasurementImpl.requireStore(paramStore);
                            paramStore.setParams(appId, defaultParams);
                        }
                    }
                }
                return;
            }
        }
    }
}
