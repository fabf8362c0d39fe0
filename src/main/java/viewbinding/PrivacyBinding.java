/*
 * Holds the privacy screen's views as passed in by the caller: the agreement and policy texts and
 * the agree row. getRoot returns the outer FrameLayout for use as the content view.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_privacy (kind 18).
 */
public final class PrivacyBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView agreement;
    public final LinearLayout llAgreePp;
    public final TextView policy;

    public PrivacyBinding(FrameLayout root, TextView agreement, FrameLayout flAgree, LinearLayout llAgreePp,
            TextView policy, int kind) {
        this.root = root;
        this.agreement = agreement;
        this.llAgreePp = llAgreePp;
        this.policy = policy;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
