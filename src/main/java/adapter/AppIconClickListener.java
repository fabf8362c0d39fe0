package adapter;

/**
 * Item listener type of AppIconAdapter, which keeps none.
 */
public interface AppIconClickListener {
}
