package baseui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import c.plus.plan.common.base.BaseDialogFragment;

/**
 * Key listener of a BaseDialogFragment's dialog: the back key is swallowed by dialogs that an outside
 * tap may not cancel, and closes the others as usual.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment fragment;

    public DialogKeyListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && !fragment.isCanceledOnTouchOutside();
    }
}
