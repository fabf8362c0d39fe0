package androidx.appcompat.app;

import android.view.View;

import c.plus.plan.common.R;
import c.plus.plan.common.ui.view.TextDialog;

/**
 * Click listener; kind 6 serves both buttons of a TextDialog: the right button confirms and the left
 * one cancels, each through the dialog's listener when one is set.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;

    public c_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        TextDialog dialog = (TextDialog) target;
        if (dialog.listener == null) {
            return;
        }
        if (v.getId() == R.id.right_btn) {
            dialog.listener.onConfirm();
        } else if (v.getId() == R.id.left_btn) {
            dialog.listener.onCancel();
        }
    }
}
