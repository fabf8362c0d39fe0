/*
 * Imitates the measurement context: its fields start null, the verify and check methods do
 * nothing, and serviceClient returns null.
 */
package app.measurement;

import android.content.Context;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class MeasurementContext {
    public Context context;
    public common.Clock clock;
    public Config config;
    public measurement.ContentSource contentSource;
    public measurement.Toolkit toolkit;
    public measurement.Monitor monitor;
    public env.Environment environment;
    public measurement.WorkerThread workerThread;
    public EligibilityChecker eligibility;
    public EventService eventService;
    public MeasurementLog log;

    public static void verify(Object component) {
    }

    public static void verifyInitialized(Object component) {
    }

    public static void checkInitializedComponent(Object component) {
    }

    public static void checkInitializedService(Object service) {
    }

    public static void checkInitializedLog(Object log) {
    }

    public ServiceClient serviceClient() {
        return null;
    }
}
