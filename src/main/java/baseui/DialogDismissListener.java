package baseui;

import android.content.DialogInterface;

import c.plus.plan.common.base.BaseDialogFragment;

/**
 * Dismiss listener of a BaseDialogFragment's dialog: removes the fragment with its dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment fragment;

    public DialogDismissListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.dismissSafely();
    }
}
