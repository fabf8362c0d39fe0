package c.plus.plan.common;

/**
 * Drawable ids. Each value must match the packaged resource table, or lookups resolve to the wrong
 * drawable.
 */
public final class R$drawable {
    private R$drawable() {
    }

    public static int ic_back = 2131231235;
    public static int bg_bottom_list_dialog = 2131231101;
    public static int bg_color_picker = 2131231102;
    public static int bg_left_btn = 2131231109;
    public static int bg_right_btn = 2131231114;
    public static int bg_right_warn_btn = 2131231115;
    public static int bg_text_dialog = 2131231116;
    public static int ic_close = 2131231247;
    public static int ic_no_data = 2131231274;
}
