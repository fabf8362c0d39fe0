/*
 * Runs one app-data operation, chosen by kind, on the owner's AppMeasurementImpl, and each kind
 * calls ensureReady first. Kinds 0 and 1 upsert or remove the app info directly. Kind 2 drains
 * pending tasks and clears state. When config enables it, kind 2 then deletes old events in
 * bounded rounds and may run maintenance. Any other kind drains and clears the same way, then
 * upserts and resets the app's data.
 */
package app.measurement;

import common.Preconditions;

import com.google.android.gms.measurement.internal.zzo;

public final class DispatchTask implements Runnable {
    public final int kind;

    public zzo appInfo;
    public MeasurementService owner;

    /**
     * Leaves appInfo and owner null, so both public fields must be assigned before run or it
     * throws NullPointerException.
     */
    public DispatchTask() {
        this.kind = 0;
    }

    public DispatchTask(MeasurementService service, zzo appInfo, int kind) {
        this.kind = kind;
        this.appInfo = appInfo;
        this.owner = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MeasurementService service = owner;
                AppMeasurementImpl appMeasurement = service.impl;
                appMeasurement.ensureReady();
                appMeasurement.upsertAppInfo(appInfo);
                return;
            }
            case 1: {
                MeasurementService service = owner;
                AppMeasurementImpl appMeasurement = service.impl;
                appMeasurement.ensureReady();
                appMeasurement.removeAppData(appInfo);
                return;
            }
            case 2: {
                MeasurementService service = owner;
                AppMeasurementImpl appMeasurement = service.impl;
                appMeasurement.ensureReady();
                appMeasurement.getTaskQueue().runPending();
                appMeasurement.clearState();
                zzo appInfo = this.appInfo;
                // Kind 2 requires a non-null appInfo with a non-empty n, even on the windowed
                // path, which does not pass appId on.
                Preconditions.checkNotNull(appInfo);
                String appId = appInfo.n;
                Preconditions.checkNotEmpty(appId);

                Config config = appMeasurement.getConfig();
                Flag deleteOldEnabled = Flags.DELETE_OLD_ENABLED;
                boolean deleteOld = config.getBoolean(null, deleteOldEnabled);
                // With this flag off, nothing is deleted and maintenance never runs.
                if (deleteOld) {
                    Config windowConfig = appMeasurement.getConfig();
                    Flag useTimeWindow = Flags.USE_TIME_WINDOW;
                    boolean windowed = windowConfig.getBoolean(null, useTimeWindow);
                    int round = 0;
                    // delete in rounds until nothing more is deleted or the limit is reached
                    if (windowed) {
                        appMeasurement.getClock().getClass();
                        long currentTime = System.currentTimeMillis();
                        Config batchConfig = appMeasurement.getConfig();
                        Flag maxDeleteBatch = Flags.MAX_DELETE_BATCH;
                        int batch = batchConfig.getInt(null, maxDeleteBatch);
                        appMeasurement.getConfig();
                        Flag cutoffWindow = Flags.CUTOFF_WINDOW;
                        Object cutoffTime = cutoffWindow.get(null);
                        Long cutoffMillis = (Long) cutoffTime;
                        // Example: at 10,000,000 ms with a cutoff of 3,600,000, windowStart is
                        // 6,400,000. The flag value must be a non-null Long, or the cast or
                        // unboxing throws.
                        long windowStart = currentTime - cutoffMillis;
                        // Each round calls deleteOldEvents once, and the loop stops early when it
                        // returns false. A batch of 0 deletes nothing, and this path passes null
                        // in place of appId.
                        for (; round < batch && appMeasurement.deleteOldEvents(windowStart, null); round++) ;
                    } else {
                        appMeasurement.getConfig();
                        Flag maxEventCount = Flags.MAX_EVENT_COUNT;
                        Object maxEventValue = maxEventCount.get(null);
                        long maxRounds = ((Integer) maxEventValue).intValue();
                        // Same round-bounded loop, but scoped to appId with 0 as the time
                        // argument. The flag value must be an Integer.
                        for (; round < maxRounds && appMeasurement.deleteOldEvents(0L, appId); round++) ;
                    }

                    boolean maintenance = appMeasurement.getConfig().getBoolean(null, Flags.RUN_MAINTENANCE);
                    if (maintenance)
                        appMeasurement.runMaintenance();
                }
                return;
            }
            default: {
                MeasurementService service = owner;
                AppMeasurementImpl appMeasurement = service.impl;
                appMeasurement.ensureReady();
                appMeasurement.getTaskQueue().runPending();
                appMeasurement.clearState();
                zzo appInfo = this.appInfo;
                // Unlike kind 2 there is no explicit null check, so a null appInfo throws
                // NullPointerException here. The upsert runs before the reset.
                Preconditions.checkNotEmpty(appInfo.n);
                appMeasurement.upsertAppInfo(appInfo);
                appMeasurement.resetAppData(appInfo);
                return;
            }
        }
    }
}
