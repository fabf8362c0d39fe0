package c.plus.plan.cleansimple;

/**
 * Layout ids. Like every field in these holders they are non-final, so code reads them at runtime
 * rather than copying the numbers.
 */
public final class R$layout {
    public static int activity_app = 2131558429;
    public static int activity_clean = 2131558430;
    public static int activity_image_compress = 2131558432;
    public static int activity_large = 2131558434;
    public static int activity_main = 2131558435;
    public static int activity_permission = 2131558436;
    public static int activity_privacy = 2131558437;
    public static int activity_process = 2131558438;
    public static int activity_result = 2131558439;
    public static int activity_screenshot = 2131558440;
    public static int activity_splash = 2131558441;
    public static int activity_trash = 2131558442;
    public static int activity_video_compress = 2131558443;
    public static int activity_whatapps = 2131558445;
    public static int activity_whatapps_file = 2131558446;
    public static int item_app = 2131558633;
    public static int item_app_icon = 2131558634;
    /**
     * These are the two layouts DataBinderMapperImpl binds. Renaming either one means its tag
     * string there must change too.
     */
    public static int item_feature = 2131558635;
    public static int item_feature_v = 2131558636;
    public static int item_file_info = 2131558637;
    public static int item_file_info_date = 2131558638;
    public static int item_file_info_v = 2131558639;
    public static int item_junk_group = 2131558640;
    public static int item_junk_info = 2131558641;
    public static int item_trash = 2131558642;
    public static int notify_permanent = 2131558711;
    public static int notify_permanent_small = 2131558712;
    public static int notify_text = 2131558713;
    public static int notify_text_small = 2131558714;
    public static int title_view = 2131558743;

    private R$layout() {}
}
