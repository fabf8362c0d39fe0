package androidx.core.content.res;

/** Stand-in for an androidx-core-internal type named by library code in the merged classes; plain bodies. */
public class p_2 {
    public void c(android.graphics.Typeface typeface) {
    }
}
