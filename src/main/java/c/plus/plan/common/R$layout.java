package c.plus.plan.common;

/**
 * Layout ids. Each one must match the packaged resource table.
 */
public final class R$layout {
    private R$layout() {
    }

    public static int activity_common = 2131558431;
    public static int loading = 2131558644;
    public static int _loading_no_data = 2131558400;
    public static int text_dialog = 2131558742;
    public static int activity_web_view = 2131558444;
}
