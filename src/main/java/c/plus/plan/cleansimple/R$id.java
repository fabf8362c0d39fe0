package c.plus.plan.cleansimple;

/**
 * These fields are not final, so they are not constant expressions and cannot be switch case
 * labels; compare them with if/else. An id needs to be unique only within the hierarchy
 * findViewById searches, so one name can serve several layouts.
 */
public final class R$id {
    public static int FILL = 2131361796;
    public static int STROKE = 2131361804;
    public static int agreement = 2131361868;
    public static int all = 2131361871;
    public static int app = 2131362281;
    /**
     * Each category repeats one pattern: name, name_btn, name_rv, then name_size or name_count.
     * For example: audios, audios_btn, audios_rv, audios_size. app, large and screenshot use
     * _count instead of _size.
     */
    public static int app_all = 2131362282;
    public static int app_btn = 2131362283;
    public static int app_count = 2131362284;
    public static int app_rv = 2131362285;
    public static int app_usage = 2131362286;
    public static int audios = 2131362290;
    public static int audios_btn = 2131362291;
    public static int audios_rv = 2131362292;
    public static int audios_size = 2131362293;
    public static int bottom = 2131362305;
    public static int btn = 2131362317;
    public static int cb = 2131362328;
    public static int close = 2131362346;
    public static int container = 2131362352;
    public static int count = 2131362359;
    public static int date = 2131362368;
    public static int delete = 2131362374;
    public static int desc = 2131362377;
    public static int document = 2131362392;
    public static int document_btn = 2131362393;
    public static int document_rv = 2131362394;
    public static int document_size = 2131362395;
    public static int drawer = 2131362404;
    public static int expand = 2131362472;
    public static int feature_size = 2131362476;
    public static int feature_tip = 2131362477;
    public static int file = 2131362478;
    public static int fl_agree = 2131362493;
    public static int free = 2131362500;
    public static int gifs = 2131362505;
    public static int gifs_btn = 2131362506;
    public static int gifs_rv = 2131362507;
    public static int gifs_size = 2131362508;
    public static int icon = 2131362524;
    public static int images = 2131362531;
    public static int images_btn = 2131362532;
    public static int images_rv = 2131362533;
    public static int images_size = 2131362534;
    public static int iv = 2131362545;
    public static int iv1 = 2131362546;
    public static int iv2 = 2131362547;
    public static int iv_back = 2131362552;
    public static int iv_center = 2131362553;
    public static int iv_menu = 2131362554;
    public static int large = 2131362561;
    public static int large_btn = 2131362562;
    public static int large_count = 2131362563;
    public static int large_rv = 2131362564;
    public static int lav = 2131362565;
    public static int ll = 2131362577;
    public static int ll_agree_pp = 2131362578;
    public static int ll_app = 2131362579;
    public static int ll_clear = 2131362580;
    public static int ll_screenshot = 2131362582;
    public static int loading = 2131362583;
    public static int menu = 2131362616;
    public static int menu_header = 2131362617;
    public static int month1 = 2131362621;
    public static int month3 = 2131362622;
    public static int name = 2131362655;
    public static int pb = 2131362722;
    public static int pb_loading = 2131362723;
    public static int policy = 2131362727;
    public static int progress = 2131362733;
    public static int reduce = 2131362756;
    public static int rg = 2131362761;
    public static int rv = 2131362773;
    public static int scanning = 2131362778;
    public static int screenshot = 2131362780;
    public static int screenshot_btn = 2131362781;
    public static int screenshot_count = 2131362782;
    public static int screenshot_rv = 2131362783;
    public static int size = 2131362810;
    public static int stickers = 2131362840;
    public static int stickers_btn = 2131362841;
    public static int stickers_rv = 2131362842;
    public static int stickers_size = 2131362843;
    public static int time = 2131362883;
    /**
     * title here (2131362884) is unrelated to R$attr.title (2130969828). title_view (2131362889)
     * is unrelated to R$layout.title_view (2131558743). The resource type decides which one is
     * meant.
     */
    public static int title = 2131362884;
    public static int title_view = 2131362889;
    public static int total = 2131362895;
    public static int trash = 2131362907;
    public static int tv = 2131362909;
    public static int tv1 = 2131362910;
    public static int tv2 = 2131362911;
    public static int tv_content = 2131362916;
    public static int tv_permiss = 2131362925;
    public static int tv_tip = 2131362928;
    public static int tv_title = 2131362929;
    public static int videos = 2131362943;
    public static int videos_btn = 2131362944;
    public static int videos_rv = 2131362945;
    public static int videos_size = 2131362946;
    public static int voice = 2131362957;
    public static int voice_btn = 2131362958;
    public static int voice_rv = 2131362959;
    public static int voice_size = 2131362960;

    private R$id() {}
}
