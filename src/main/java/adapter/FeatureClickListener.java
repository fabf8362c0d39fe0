package adapter;

/**
 * Item listener type of FeatureAdapter. Tile clicks reach it as an app.callbacks.MainPermissionCallback.
 */
public interface FeatureClickListener {
}
