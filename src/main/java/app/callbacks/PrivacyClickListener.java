/*
 * One click listener for the privacy screen. Kind 0 records consent in MMKV and closes the screen.
 * Kind 1 opens the terms page, and any other kind opens the policy page, both in WebViewActivity.
 */
package app.callbacks;

import android.view.View;

import c.plus.plan.cleansimple.CleanApplication;
import c.plus.plan.cleansimple.ui.activity.PrivacyActivity;
import c.plus.plan.common.ui.activity.WebViewActivity;

import com.tencent.mmkv.MMKV;

public final class PrivacyClickListener implements View.OnClickListener {
    private final int kind;
    private final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.getClass();
                // The "agree.policy" key is written as true in the default MMKV instance before
                // finish, so the stored agreement is in place by the time the screen closes.
                MMKV.defaultMMKV().encode("agree.policy", true);
                ((CleanApplication) this.activity.getApplication()).getClass();
                this.activity.finish();
                return;
            case 1:
                this.activity.getClass();
                WebViewActivity.start(this.activity, "https://site.example/terms");
                return;
            default:
                this.activity.getClass();
                WebViewActivity.start(this.activity, "https://site.example/policy");
                return;
        }
    }
}
