/*
 * Forwards a tap on a feature row to the main screen: when the adapter has an itemClickListener,
 * it is cast to MainPermissionCallback and that callback's activity receives the tapped
 * ScanResult. Every type value takes this same path.
 */
package adapter;

import android.view.View;

import c.plus.plan.cleansimple.ui.activity.MainActivity;

import app.callbacks.MainPermissionCallback;
import app.model.ScanResult;

public final class MainClickListener implements View.OnClickListener {

    public final int type;
    public final FeatureAdapter adapter;
    public final ScanResult item;

    public MainClickListener(FeatureAdapter adapter, int position, ScanResult item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                if (adapter.itemClickListener != null) {
                    MainActivity activity = ((MainPermissionCallback) adapter.itemClickListener).activity;
                    ScanResult feature = item;
                    // selectedFeature is set before handleFeatureClick runs, so the activity
                    // already holds the feature during that call and after it.
                    activity.selectedFeature = feature;
                    activity.handleFeatureClick(feature);
                }
                break;
            }
            default: {
                if (adapter.itemClickListener != null) {
                    MainActivity activity = ((MainPermissionCallback) adapter.itemClickListener).activity;
                    ScanResult feature = item;
                    activity.selectedFeature = feature;
                    activity.handleFeatureClick(feature);
                }
                break;
            }
        }
    }
}
