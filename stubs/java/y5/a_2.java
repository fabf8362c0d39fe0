package y5;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class a_2 {
    public static void n(Object value) {
    }
}
