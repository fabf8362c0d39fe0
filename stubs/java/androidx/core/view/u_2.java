package androidx.core.view;

/** Stand-in for an androidx core-internal type named by library code in the merged classes; plain bodies. */
public interface u_2 {
    c2_2 t(android.view.View view, c2_2 insets);
}
