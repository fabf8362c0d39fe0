package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class EventService {
    public Object context;

    public void handleEvent(EventRecord event) {
    }

    public void resetSession(long time, boolean force) {
    }

    public static void dispatchEvent(EventService service, EventRecord event, long time, boolean flag, boolean foreground) {
    }

    public static void finishEvent(EventService service, EventRecord previous, EventRecord current) {
    }
    public Object host;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
