package androidx.appcompat.widget;

/**
 * View binding of several layouts, the views kept in order in n, u, v, w, x, y:
 * item_file_info (n root, u cb, v iv, w iv_center, x tv1, y tv2), activity_permission (n root,
 * u app_usage, v btn, w close, x file, y tv_permiss) and, with the root apart,
 * activity_clean (n btn, u count, v progress, w rv, x scanning, y size).
 */
public class a0_2 {
    public final Object n;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;

    public a0_2(Object n, Object u, Object v, Object w, Object x, Object y) {
        this(n, n, u, v, w, x, y);
    }

    public a0_2(Object root, Object n, Object u, Object v, Object w, Object x, Object y) {
        this.n = n;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }

    /** Library-internal (component lookup, which no job reaches): plain. */
    public java.util.Set e(Object key) {
        return null;
    }
}
