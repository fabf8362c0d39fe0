package a9;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class b_2 {
    public Holder a;

    /** Holder named by field a. */
    public static class Holder {
        public com.google.android.gms.internal.measurement.k1_2 a;
    }
}
