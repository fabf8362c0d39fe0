package app.measurement;

/** Stand-in for a Firebase-measurement-internal type named by library code in the merged classes; plain bodies. */
public class BackgroundEvent {
    public com.google.android.gms.internal.ads.ProcessConfirmListener lifecycle;
    public long elapsedMillis;
    public long timestampMillis;
}
