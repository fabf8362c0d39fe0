package z7;

/** Stand-in for a Play services Tasks-internal type named by library code in the merged classes; plain bodies. */
public class h_2 {
    public boolean i() {
        return false;
    }

    public Exception f() {
        return null;
    }
}
