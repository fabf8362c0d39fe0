/*
 * Base class for dialog fragments, where subclasses supply the theme, layout, tag and behavior
 * flags through abstract methods. onCreateDialog inflates contentView and builds the Dialog.
 * onActivityCreated then installs a key listener and hands contentView to initView, and onStart
 * sizes the window to a fraction of the display width. show adds the fragment under getFragmentTag
 * and first removes any fragment already holding that tag.
 */
package c.plus.plan.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import baseui.DialogDismissListener;
import baseui.DialogKeyListener;

public abstract class BaseDialogFragment extends DialogFragment {
    public Dialog dialog;
    public View contentView;
    /**
     * The fraction of display width applied in onStart. For example, a 1080 px wide display gives
     * a dialog 972 px wide.
     */
    public final float widthRatio = 0.9f;


    public abstract int getThemeStyle();

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract boolean isFullScreen();

    public abstract boolean isCanceledOnTouchOutside();

    public abstract String getFragmentTag();

    public final void show(Context context) {
        // Nothing happens, and no error is raised, if the fragment is already added or the context
        // is not a FragmentActivity.
        if (!isAdded() && context instanceof FragmentActivity) {
            try {
                String tag = getFragmentTag();
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // drop a fragment already registered under the same tag before adding this one
                Fragment oldFrag = fm.findFragmentByTag(tag);
                if (oldFrag != null) {
                    transaction.remove(oldFrag);
                }
                transaction.add(this, tag);
                // commitAllowingStateLoss lets the add go ahead even after the activity has saved
                // its state. The cost is that the dialog can be lost when that state is restored.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                // Failures are only printed, so the caller is never told the dialog was not shown.
                e.printStackTrace();
            }
        }
    }

    public final void dismissSafely() {
        try {
            // Any exception from dismiss is swallowed, so callers can call this whatever the
            // fragment's state.
            dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setOnKeyListener(new DialogKeyListener(this));
        // contentView is set in onCreateDialog. It must have run before this point, or initView receives
        // null.
        initView(contentView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each guard returns early when the activity is gone, is finishing, or there is no dialog.
        // In those cases the window keeps the size its theme gives it.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (getDialog() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        params.width = (int) (windowManager.getDefaultDisplay().getWidth() * widthRatio);
        // Only the width is forced, and the height follows the content.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), getThemeStyle());
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // applied. onStart sets the width instead.
        contentView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setOnDismissListener(new DialogDismissListener(this));
        return dialog;
    }
}
