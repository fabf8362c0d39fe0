package callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import c.plus.plan.cleansimple.ui.activity.MainActivity;

/**
 * Result of the permission screen started from MainActivity (kind 28): once the permission is
 * granted, the feature that asked for it opens.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((MainActivity) target).openFeature();
        }
    }
}
