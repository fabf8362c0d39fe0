package dialog;

/**
 * Button listener of c.plus.plan.common.ui.view.TextDialog: the right button confirms, the left one
 * cancels.
 */
public interface DialogListener {
    void onConfirm();

    void onCancel();
}
