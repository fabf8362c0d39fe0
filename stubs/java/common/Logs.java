package common;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class Logs {
    public static void error(String tag, String message, Throwable throwable) {
    }
}
