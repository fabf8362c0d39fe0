package c.plus.plan.common;

/**
 * Style ids. Each one must match the packaged resource table.
 */
public final class R$style {
    private R$style() {
    }

    public static int Dialog = 2131951909;
    public static int DialogNoBg = 2131951910;
    public static int ImgRadius10 = 2131951943;
    public static int ImgRadius4 = 2131951944;
    public static int ImgRadius6 = 2131951945;
    public static int ImgRadius8 = 2131951946;
}
