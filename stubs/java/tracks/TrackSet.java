package tracks;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class TrackSet {
    public static androidx.core.view.h_2 BUNDLE_CREATOR;
    public int length;
}
