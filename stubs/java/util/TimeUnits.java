package util;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class TimeUnits {
    public static long toMillis(long timeUs) {
        return 0L;
    }
}
