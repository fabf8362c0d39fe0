package trackselection;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class TrackSelection {
}
