package y5;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class b0_2 {
    public static int a;

    public static long M(long timeUs) {
        return 0L;
    }
}
