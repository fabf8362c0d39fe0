package app.callbacks;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.MainActivity;

import base.ToastUtil;

import helper.StorageHelper;

public final class StoragePermissionCallback implements com.blankj.utilcode.util.k_2 {
    private final int kind;
    private final MainActivity activity;

    public StoragePermissionCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.blankj.utilcode.util.k_2
    public final void b() {
        // Kind 0 passes the grant to StorageHelper. Any other kind calls back into MainActivity.
        switch (this.kind) {
            case 0:
                StorageHelper.handleGranted(this.activity);
                return;
            default:
                this.activity.openFeature();
                return;
        }
    }

    @Override // com.blankj.utilcode.util.k_2
    public final void c() {
        // Kind 0 ignores a denial silently, and other kinds show the rejection toast.
        switch (this.kind) {
            case 0:
                return;
            default:
                ToastUtil.showToast(R.string.permission_storage_reject);
                return;
        }
    }

    private final void noOp() {
    }
}
