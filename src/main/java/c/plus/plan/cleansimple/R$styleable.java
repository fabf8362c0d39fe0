package c.plus.plan.cleansimple;

/**
 * Index constants select entries in the arrays below, and each array holds attr ids in ascending
 * order, as obtainStyledAttributes expects.
 */
public final class R$styleable {
    public static int RoundProgressBar_backColor = 0;
    public static int RoundProgressBar_max = 1;
    public static int RoundProgressBar_roundColor = 2;
    public static int RoundProgressBar_roundProgressColor = 3;
    public static int RoundProgressBar_roundWidth = 4;
    public static int RoundProgressBar_startAngle = 5;
    public static int RoundProgressBar_style = 6;
    public static int RoundProgressBar_textColor = 7;
    public static int RoundProgressBar_textIsDisplayable = 8;
    public static int RoundProgressBar_textSize = 9;
    /**
     * RoundProgressBar_max = 1 selects 2130969394, the value of R$attr.max.
     * RoundProgressBar_textSize = 9 selects the last entry, 2130969791.
     */
    public static int[] RoundProgressBar = {2130968660, 2130969394, 2130969566, 2130969568, 2130969569, 2130969652, 2130969675, 2130969772, 2130969785, 2130969791};
    public static int TitleView_backgroundColor = 0;
    public static int TitleView_menuSrc = 1;
    public static int TitleView_title = 2;
    /**
     * TitleView_title = 2 selects 2130969828, which matches R$attr.title.
     */
    public static int[] TitleView = {2130968663, 2130969409, 2130969828};

    private R$styleable() {}
}
