package common;

/** Stand-in for a GMS-internal precondition helper named by library code in the merged classes; plain bodies. */
public class Preconditions {
    public static void checkNotNull(Object value) {
    }

    public static void checkNotEmpty(String value) {
    }
}
