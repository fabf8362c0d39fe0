package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import c.plus.plan.cleansimple.ui.activity.MainActivity;
import c.plus.plan.cleansimple.ui.activity.ResultActivity;

/**
 * Back handling of two screens, chosen by kind: 2 closes MainActivity; 3 leaves the result screen
 * through ResultActivity.closeOtherActivities (the interstitial, then back to the main screen).
 */
public final class n0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public n0_2(Object target, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 2) {
            ((MainActivity) target).finish();
        } else {
            ((ResultActivity) target).closeOtherActivities();
        }
    }
}
