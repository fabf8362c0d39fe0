/*
 * Shows the privacy consent screen. It inflates the layout, checks each required child, and gives
 * the agree row, user agreement and privacy policy texts a PrivacyClickListener holding this
 * activity and a distinct code 0, 1 or 2. A back-press callback built with DEFAULT_CODE is
 * registered against the activity's lifecycle.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.ToastUtil;

import c.plus.plan.cleansimple.R;

import app.callbacks.BackPressCallback;
import app.callbacks.PrivacyClickListener;

import androidx.viewbinding.ViewBindings;

import viewbinding.PrivacyBinding;

/**
 * 功能说明：隐私政策
 */

public class PrivacyActivity extends ToastUtil {
    public PrivacyBinding binding;

    /**
     * This value is passed to BackPressCallback when back handling is registered in onCreate.
     */
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        TextView agreement = (TextView) requireView(view, R.id.agreement);
        FrameLayout root = (FrameLayout) view;
        LinearLayout llAgreePp = (LinearLayout) requireView(view, R.id.ll_agree_pp);
        TextView policy = (TextView) requireView(view, R.id.policy);
        // The FrameLayout root fills two argument slots, the root and a later view slot.
        binding = new PrivacyBinding(root, agreement, root, llAgreePp, policy, 18);
        setContentView(root);

        //设置同意点击
        binding.llAgreePp.setOnClickListener(new PrivacyClickListener(this, 0));
        //设置用户协议点击
        binding.agreement.setOnClickListener(new PrivacyClickListener(this, 1));
        //设置隐私协议点击
        binding.policy.setOnClickListener(new PrivacyClickListener(this, 2));

        // Passing this as the LifecycleOwner ties the callback to the activity, so the dispatcher
        // drops it when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(DEFAULT_CODE, true));
    }

    //查找必需的子视图，缺失时抛出异常
    private static View requireView(View root, int id) {
        // findChildViewById searches below the root. A miss throws with the resource name, before
        // setContentView runs.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
