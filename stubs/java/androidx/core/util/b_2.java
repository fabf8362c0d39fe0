package androidx.core.util;

/** Stand-in for an androidx core-internal type named by library code in the merged classes; plain bodies. */
public class b_2 {
    public static Object c(Object value, String message) {
        return null;
    }
}
