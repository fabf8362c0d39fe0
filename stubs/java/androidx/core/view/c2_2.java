package androidx.core.view;

/** Stand-in for an androidx core-internal type named by library code in the merged classes; plain bodies. */
public class c2_2 {
    public a2_2 a;

    public int d() {
        return 0;
    }
}
