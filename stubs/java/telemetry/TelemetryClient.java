package telemetry;

/** Stand-in for a Play-services-internal type named by library code in the merged classes; plain bodies. */
public class TelemetryClient {
    public static Object API;

    public TelemetryClient(android.content.Context context, Object api, common.ApiKey key, Object settings) {
    }

    public tasks.Task log(com.google.android.gms.common.internal.TelemetryData data) {
        return null;
    }
}
