package l9;

/** Stand-in for a Play services Tasks-internal type named by library code in the merged classes; plain bodies. */
public class u1_2 {
    public static z7.o_2 q(Object result) {
        return null;
    }
}
