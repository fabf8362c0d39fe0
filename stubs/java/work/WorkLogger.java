package work;

/** Stand-in for a WorkManager type (androidx.work is not on the class path) named by library code in the merged classes; plain bodies. */
public class WorkLogger {
    public static WorkLogger get() {
        return null;
    }

    public void error(String tag, String message) {
    }

    public void debug(String tag, String message, Throwable... throwables) {
    }
}
