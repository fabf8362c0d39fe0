package app.callbacks;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.MainActivity;

import base.ToastUtil;

import adapter.FeatureClickListener;

/**
 * Behaves like StoragePermissionCallback with a non-zero kind. The grant goes to
 * openFeature, and a denial shows the rejection toast.
 */
public final class MainPermissionCallback implements FeatureClickListener, com.blankj.utilcode.util.k_2 {
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override // adapter.FeatureClickListener, com.blankj.utilcode.util.k_2
    public void b() {
        int i = MainActivity.DEFAULT_CODE;
        this.activity.openFeature();
    }

    @Override // adapter.FeatureClickListener, com.blankj.utilcode.util.k_2
    public void c() {
        ToastUtil.showToast(R.string.permission_storage_reject);
    }
}
