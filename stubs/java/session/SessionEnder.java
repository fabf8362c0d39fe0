package session;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class SessionEnder {
    public Object timer;

    public void endSession(long elapsedMillis, boolean flag, boolean force) {
    }
}
