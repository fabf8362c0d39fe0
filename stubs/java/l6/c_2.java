package l6;

/** Stand-in for a Google Mobile Ads-internal type named by library code in the merged classes; plain bodies. */
public class c_2 {
    public static String a(String text, String algorithm) {
        return null;
    }
}
