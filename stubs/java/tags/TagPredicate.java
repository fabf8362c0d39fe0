package tags;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public interface TagPredicate {
    boolean isAsciiTagMatch(int majorVersion, int id0, int id1, int id2, int id3);
}
