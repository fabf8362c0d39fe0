/*
 * Imitates the measurement service object: every getter returns null, deleteOldEvents returns
 * false, and the check, reset, run and maintenance methods do nothing.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzo;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class AppMeasurementImpl {
    public EventStore store;
    public int componentsCreated;
    public int componentsInitialized;

    public static void requireStore(Object store) {
    }

    public Config getConfig() {
        return null;
    }

    public void ensureReady() {
    }

    public void upsertAppInfo(zzo appInfo) {
    }

    public void removeAppData(zzo appInfo) {
    }

    public void resetAppData(zzo appInfo) {
    }

    public TaskQueue getTaskQueue() {
        return null;
    }

    public void clearState() {
    }

    public Object getClock() {
        return null;
    }

    public boolean deleteOldEvents(long windowStart, String appId) {
        return false;
    }

    public void runMaintenance() {
    }

    /** Stand-in for the queue returned by getTaskQueue(). */
    public static class TaskQueue {
        public void runPending() {
        }
    }
    public UploadMonitor monitor;
    public ConfigSource configSource;
    public UploadStateStore stateStore;
    public UploadScheduler uploadScheduler;
    public UploadNetwork network;
    public UploadAlarm alarm;
    public UploadTrigger trigger;
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;

    public static void requireInitialized(Object component) {
    }

    public Scheduler scheduler() {
        return null;
    }

    public Config config() {
        return null;
    }

    public MeasurementLog log() {
        return null;
    }

    public Object clock() {
        return null;
    }

    public void runPendingWork() {
    }

    /** Scheduler returned by scheduler(). */
    public static class Scheduler {
        public void checkOnWorkerThread() {
        }
    }
}
