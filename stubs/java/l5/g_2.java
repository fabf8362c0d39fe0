package l5;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public interface g_2 {
    int e(long timeUs);

    int A();

    java.util.List r(long timeUs);

    long m(int index);
}
