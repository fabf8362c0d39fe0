package support;

/** Stand-in for Mobile Ads' internal logger, named by library code in the merged classes; plain bodies. */
public class AdLog {
    public static void log(String message) {
    }

    public static void logFailure(String message, Throwable thrown) {
    }
}
