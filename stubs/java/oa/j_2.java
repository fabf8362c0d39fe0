package oa;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class j_2 {
    public void a() {
    }
}
