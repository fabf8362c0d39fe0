package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class ServiceCall {
    public ServiceCall(ServiceClient client, com.google.android.gms.measurement.internal.zzo appInfo, int kind) {
    }
}
