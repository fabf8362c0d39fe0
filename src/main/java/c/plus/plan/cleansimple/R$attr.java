package c.plus.plan.cleansimple;

/**
 * Attribute ids read through R$styleable. For example, max (2130969394) reappears as
 * R$styleable.RoundProgressBar[1].
 */
public final class R$attr {
    public static int backColor = 2130968660;
    public static int backgroundColor = 2130968663;
    public static int max = 2130969394;
    public static int menuSrc = 2130969409;
    public static int roundColor = 2130969566;
    public static int roundProgressColor = 2130969568;
    public static int roundWidth = 2130969569;
    public static int startAngle = 2130969652;
    public static int style = 2130969675;
    public static int textColor = 2130969772;
    public static int textIsDisplayable = 2130969785;
    public static int textSize = 2130969791;
    public static int title = 2130969828;

    private R$attr() {}
}
