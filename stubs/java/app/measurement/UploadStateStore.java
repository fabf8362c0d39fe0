package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class UploadStateStore {
    public LongPreference firstOpenTime;

    public UploadStateStore(AppMeasurementImpl impl) {
    }

    public void initialize() {
    }
}
