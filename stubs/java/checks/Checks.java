package checks;

/** Stand-in for a Mobile-Ads-internal precondition helper named by library code in the merged classes; plain bodies. */
public class Checks {
    public static void checkNotNull(Object value, String message) {
    }

    public static void checkNotEmpty(String value, String message) {
    }

    public static void requireNonNull(Object value) {
    }
}
