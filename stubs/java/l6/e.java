package l6;

/** Stand-in for a Google Mobile Ads-internal type named by library code in the merged classes; plain bodies. */
public class e {
    public static Object b;
}
