package c.plus.plan.common;

/**
 * View ids. These values must match the ids the packaged layouts assign.
 */
public final class R$id {
    private R$id() {
    }

    public static int iv_back = 2131362552;
    public static int tv_title = 2131362929;
    public static int iv = 2131362545;
    public static int tv_empty = 2131362921;
    public static int tv_loading = 2131362923;
    public static int tv_content = 2131362916;
    public static int left_btn = 2131362569;
    public static int right_btn = 2131362764;
    public static int web = 2131362961;
}
