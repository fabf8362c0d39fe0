package c.plus.plan.cleansimple;

public final class R$style {
    public static int RoundDp6ShapeAppearance = 2131951988;
    /**
     * Stands for the XML style Theme.CleanSimple; the dot in a style name becomes an underscore in
     * the field name.
     */
    public static int Theme_CleanSimple = 2131952215;

    private R$style() {}
}
