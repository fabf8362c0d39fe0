package app.dispatch;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class MarkedKeys {
    public Object reference;

    public void scheduleWrite() {
    }
}
