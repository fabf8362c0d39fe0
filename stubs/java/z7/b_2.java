package z7;

/** Stand-in for a Play services Tasks-internal type named by library code in the merged classes; plain bodies. */
public interface b_2 {
    Object d(h_2 task);
}
