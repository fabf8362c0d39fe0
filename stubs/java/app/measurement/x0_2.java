package app.measurement;

/** Stand-in for a Firebase measurement-internal type named by library code in the merged classes; plain bodies. */
public class x0_2 {
    public com.google.android.gms.internal.ads.vl z;
    public com.google.android.gms.internal.ads.vl A;
    public com.google.android.gms.internal.ads.vl B;
    public com.google.android.gms.internal.ads.vl C;
    public com.google.android.gms.internal.ads.vl D;
    public com.google.android.gms.internal.ads.vl E;
    public com.google.android.gms.internal.ads.vl F;
    public com.google.android.gms.internal.ads.vl G;
    public com.google.android.gms.internal.ads.vl H;

    public x0_2 j() {
        return null;
    }
}
