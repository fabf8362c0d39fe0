/*
 * Maps the checked radio button to AppActivity.mode (app_all to 0, month1 to 1, month3 to 2). It
 * then reloads the adapter's items from viewModel.filterByAge for that mode.
 */
package app.callbacks;

import android.widget.RadioGroup;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.AppActivity;

public final class AppFilterListener implements RadioGroup.OnCheckedChangeListener {
    private final AppActivity activity;

    public AppFilterListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.month3) {
            this.activity.mode = 2;
        } else if (checkedId == R.id.month1) {
            this.activity.mode = 1;
        } else if (checkedId == R.id.app_all) {
            this.activity.mode = 0;
        }
        // An id matching none of the three buttons leaves mode unchanged, but the list is still
        // reloaded and refreshed.
        this.activity.adapter.items = this.activity.viewModel.filterByAge(this.activity.mode);
        this.activity.adapter.notifyDataSetChanged();
    }
}
