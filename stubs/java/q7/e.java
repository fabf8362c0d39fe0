package q7;

/** Stand-in for a Play services-internal type named by library code in the merged classes; plain bodies. */
public class e {
    public z7.h_2 d() {
        return null;
    }
}
