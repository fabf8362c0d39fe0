package trackselection;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class TrackDefinition {
    public int[] tracks;
    public Group group;
    public int type;

    /** Stand-in for the track group a definition points at. */
    public static class Group {
        public Format[] formats;
    }

    /** Stand-in for one format of a track group. */
    public static class Format {
        public int bitrate;
    }
}
