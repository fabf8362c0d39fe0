package androidx.recyclerview.widget;

/** Stand-in for a Play-services-internal type named by library code in the merged classes; plain bodies. */
public class d {
    public Object v;
    public long u;

    public d(int kind, boolean flag) {
    }
}
