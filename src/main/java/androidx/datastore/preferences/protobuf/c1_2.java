package androidx.datastore.preferences.protobuf;

/**
 * View binding of two layouts, the root apart and the views kept in order in n, u, v, w:
 * activity_app (n all, u btn, v rg, w rv) and activity_process (n progress, u title, v tv,
 * w tv_tip).
 */
public final class c1_2 {
    public final Object n;
    public final Object u;
    public final Object v;
    public final Object w;

    public c1_2(Object root, Object n, Object u, Object v, Object w) {
        this.n = n;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
