package d4;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class n_2 {
    public n_2(long durationUs) {
    }
}
