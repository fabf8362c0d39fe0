/*
 * A loading dialog fragment with one shared static instance. showLoading first dismisses any
 * instance that is still shown, then creates a new one without a background and shows it. initView
 * binds the loading text and reveals it only when the arguments carry a non-empty hint under
 * "extra.data".
 */
package c.plus.plan.common.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import c.plus.plan.common.R;
import c.plus.plan.common.base.BaseDialogFragment;

import androidx.viewbinding.ViewBindings;

import viewbinding.BindingHolder;

public class LoadingDialog extends BaseDialogFragment {

    /**
     * Shared by showLoading and dismissIfShown, so at most one loading dialog is tracked at a
     * time.
     */
    public static LoadingDialog instance;
    public boolean hasBackground = true;
    public BindingHolder binding;

    @Override
    public final int getThemeStyle() {
        // showLoading sets hasBackground to false, so dialogs opened through it use DialogNoBg.
        return hasBackground ? R.style.Dialog : R.style.DialogNoBg;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.loading;
    }

    @Override
    public final void initView(View view) {
        int tvLoading = R.id.tv_loading;
        TextView loadingText = (TextView) ViewBindings.findChildViewById(view, tvLoading);
        if (loadingText == null) {
            // A layout without tv_loading fails here with the resource name of the id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvLoading)));
        }
        binding = new BindingHolder(loadingText, 24);
        Bundle bundle = getArguments();
        if (bundle == null) return;
        String hint = bundle.getString("extra.data");
        // showLoading stores a null hint, so dialogs opened through it return here and leave the
        // text's visibility unchanged.
        if (hint == null || hint.length() == 0) return;
        binding.target.setVisibility(View.VISIBLE);
        binding.target.setText(hint);
    }

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final String getFragmentTag() {
        return "LoadingDialog";
    }

    public static void showLoading(Context context) {
        dismissIfShown();
        instance = new LoadingDialog();
        instance.hasBackground = false;
        Bundle arguments = new Bundle();
        arguments.putString("extra.data", null);
        instance.setArguments(arguments);
        instance.show(context);
    }

    public static void dismissIfShown() {
        // Does nothing unless the instance is attached to an activity and registered under its
        // tag. An instance that is not yet added stays referenced.
        if (instance == null || instance.getActivity() == null || instance.getActivity().getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null)
            return;
        instance.dismissAllowingStateLoss();
        // Cleared only after a real dismissal.
        instance = null;
    }
}
