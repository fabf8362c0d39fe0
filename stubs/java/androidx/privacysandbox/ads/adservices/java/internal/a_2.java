package androidx.privacysandbox.ads.adservices.java.internal;

/** Stand-in for a library-internal helper named by library code in the merged classes; plain bodies. */
public class a_2 {
    public static void y(Object value) {
    }
}
