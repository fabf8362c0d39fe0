package measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public interface ServiceProvider {
    Monitor getMonitor();

    env.Environment getEnvironment();

    common.Clock getClock();

    WorkerThread getWorkerThread();

    android.content.Context getContext();
}
