package appset;

/** Stand-in for a Play-services-internal type named by library code in the merged classes; plain bodies. */
public class ParcelHelper {
    public static int flags;
}
