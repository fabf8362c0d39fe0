package com.google.android.gms.internal.ads;

/**
 * View holder filled field by field (kind 0: layout activity_main): a agreement, b btn, c drawer
 * (root), d feature_size, e feature_tip, f free, g menu, h pb, i policy, j rv, k total, l trash.
 */
public final class uz {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public uz(int kind) {
    }
}
