package androidx.core.view;

import java.util.WeakHashMap;

/** Stand-in for an androidx-core-internal type (ViewCompat's static state) named by library code in the merged classes; plain bodies. */
public class v0_2 {
    public static WeakHashMap a;
}
