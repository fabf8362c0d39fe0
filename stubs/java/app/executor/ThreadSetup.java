package app.executor;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class ThreadSetup {
    public int threadPriority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
