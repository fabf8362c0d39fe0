package c.plus.plan.cleansimple;

/**
 * Launcher icon ids. ic_launcher here (2131689472) is a different resource from
 * R$drawable.ic_launcher (2131231264).
 */
public final class R$mipmap {
    public static int ic_launcher = 2131689472;
    public static int ic_launcher_foreground = 2131689473;
    public static int ic_launcher_round = 2131689474;

    private R$mipmap() {}
}
