package session;

import upstream.PendingTask;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class SessionTask extends PendingTask {
    public SessionTask(SessionTarget target, SessionOptions options) {
    }
}
