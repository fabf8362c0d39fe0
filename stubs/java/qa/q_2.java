package qa;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class q_2 {
    public b_2 A;
}
