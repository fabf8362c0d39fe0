package androidx.core.view;

/** Stand-in for an androidx core-internal type named by library code in the merged classes; plain bodies. */
public class a2_2 {
    public boolean m() {
        return false;
    }
}
