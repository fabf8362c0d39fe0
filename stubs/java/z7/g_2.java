package z7;

/** Stand-in for a Play services Tasks-internal type named by library code in the merged classes; plain bodies. */
public interface g_2 {
    h_2 k(Object value);
}
