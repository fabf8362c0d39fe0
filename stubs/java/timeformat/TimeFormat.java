package timeformat;

/** Stand-in for a PictureSelector-internal type named by library code in the merged classes; plain bodies. */
public class TimeFormat {
    public static String format(long timeMs) {
        return null;
    }
}
