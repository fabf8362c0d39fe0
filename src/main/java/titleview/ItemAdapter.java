package titleview;

/**
 * Menu listener type of TitleView, which keeps none.
 */
public interface ItemAdapter {
}
