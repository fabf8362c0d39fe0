package databinding;

import android.view.View;

/**
 * Data binding of the feature tile item_feature_v; the same views and variables as item_feature.
 */
public class ItemFeatureVBinding extends ItemFeatureBinding {

    public ItemFeatureVBinding(View root) {
        super(root);
    }
}
