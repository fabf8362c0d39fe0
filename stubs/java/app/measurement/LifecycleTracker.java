package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class LifecycleTracker {
    public Object host;
    public boolean isBackground;
    public session.SessionEnder sessionEnder;

    public void checkOnWorkerThread() {
    }

    public MeasurementLog log() {
        return null;
    }

    public Preferences preferences() {
        return null;
    }

    public EventService eventService() {
        return null;
    }

    /** Preferences returned by preferences(). */
    public static class Preferences {
        public BooleanPreference backgroundFlag;
    }

    /** Stored flag named by field backgroundFlag. */
    public static class BooleanPreference {
        public void store(boolean value) {
        }
    }
}
