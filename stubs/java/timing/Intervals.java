package timing;

/** Stand-in for a Play-services-internal type named by library code in the merged classes; plain bodies. */
public class Intervals {
    public static java.time.Duration defaultInterval() {
        return null;
    }

    public static long intervalMillis() {
        return 0L;
    }
}
