package z7;

/** Stand-in for a Play services Tasks-internal type named by library code in the merged classes; plain bodies. */
public class o_2 extends h_2 {
    public boolean d;

    public void k(Exception exception) {
    }
}
