package session;

import upstream.PendingTask;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public interface ActivityHolder {
    PendingTask createSession(SessionTarget target, SessionOptions options);

    PendingTask emptyFuture();
}
