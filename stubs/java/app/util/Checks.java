package app.util;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class Checks {
    public static void checkArgument(boolean expression) {
    }

    public static void checkNotNull(Object reference) {
    }

    public static void checkState(boolean expression) {
    }

    public static void logError(String tag, String message, Throwable throwable) {
    }
}
