package app.util;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class Util {
    public static int SDK_INT;

    public static String formatInvariant(String format, Object... args) {
        return null;
    }
}
