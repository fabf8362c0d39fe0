package c.plus.plan.common;

/**
 * Each value must match the resource table packaged with the app. Changing a number points lookups
 * elsewhere.
 */
public final class R$color {
    private R$color() {
    }

    public static int c_040828 = 2131099744;
    public static int red_300 = 2131100531;
    public static int white = 2131100547;
    public static int toast_bg = 2131100544;
}
