package j4;

/** Stand-in for an ExoPlayer Matroska-internal type named by library code in the merged classes; plain bodies. */
public class d {
    public int c;

    public long c(d4.g_2 input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        return 0L;
    }
}
