package app.callbacks;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.MainActivity;

import base.ToastUtil;

import com.blankj.utilcode.util.PermissionUtils;

import adapter.FeatureClickListener;

/**
 * Behaves like StoragePermissionCallback with a non-zero kind. The grant goes to
 * openFeature, and a denial shows the rejection toast.
 */
public final class MainPermissionCallback implements FeatureClickListener, PermissionUtils.SimpleCallback {
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override // adapter.FeatureClickListener, PermissionUtils.SimpleCallback
    public void onGranted() {
        this.activity.openFeature();
    }

    @Override // adapter.FeatureClickListener, PermissionUtils.SimpleCallback
    public void onDenied() {
        ToastUtil.showToast(R.string.permission_storage_reject);
    }
}
