package z5;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class b_2 {
    public static int b(int value) {
        return 0;
    }

    public static int c(int value) {
        return 0;
    }
}
