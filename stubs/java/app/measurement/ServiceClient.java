package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class ServiceClient {
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean usesRemoteService() {
        return false;
    }

    public env.Environment environment() {
        return null;
    }

    public com.google.android.gms.measurement.internal.zzo buildAppInfo(boolean flag) {
        return null;
    }

    public void post(ServiceCall call) {
    }
}
