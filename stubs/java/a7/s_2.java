package a7;

/** Stand-in for a Google Mobile Ads-internal type named by library code in the merged classes; plain bodies. */
public class s_2 {
    public String u;
    public String v;
    public boolean n;

    public void e(java.util.Map params, String name) {
    }
}
