/*
 * A permission result callback for MainActivity whose kind picks the reaction. Kind 0 passes a
 * grant to StorageHelper.handleGranted and ignores a denial. Any other kind opens the feature on a
 * grant and shows the storage-rejection toast on a denial.
 */
package app.callbacks;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.MainActivity;

import base.ToastUtil;

import com.blankj.utilcode.util.PermissionUtils;

import helper.StorageHelper;

public final class StoragePermissionCallback implements PermissionUtils.SimpleCallback {
    private final int kind;
    private final MainActivity activity;

    public StoragePermissionCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // PermissionUtils.SimpleCallback
    public final void onGranted() {
        switch (this.kind) {
            case 0:
                // The activity itself is passed, so StorageHelper decides what follows the grant.
                StorageHelper.handleGranted(this.activity);
                return;
            default:
                this.activity.openFeature();
                return;
        }
    }

    @Override // PermissionUtils.SimpleCallback
    public final void onDenied() {
        switch (this.kind) {
            case 0:
                // A denial under kind 0 is silent, with no toast and no further call.
                return;
            default:
                ToastUtil.showToast(R.string.permission_storage_reject);
                return;
        }
    }

    private final void noOp() {
    }
}
