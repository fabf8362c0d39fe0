package h6;

/** Stand-in for a Google Mobile Ads-internal type named by library code in the merged classes; plain bodies. */
public class r_2 {
    public static r_2 d;
    public r_2 c;

    public Object a(Object flag) {
        return null;
    }
}
