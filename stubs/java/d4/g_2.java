package d4;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public interface g_2 {
    boolean f(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException;

    void P(int length) throws java.io.IOException;
}
