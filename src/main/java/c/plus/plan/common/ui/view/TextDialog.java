/*
 * A full-screen dialog fragment with a title, content text and two buttons, filled from a
 * TextDialogVO passed in the arguments under "extra.data". When the value object carries link
 * text, it is appended to the content and styled as a clickable, coloured link. initView looks up
 * the four views in turn and throws with the first missing one's resource name. Both buttons share
 * a single click listener, created when the fragment is constructed.
 */
package c.plus.plan.common.ui.view;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import c.plus.plan.common.R;
import c.plus.plan.common.base.BaseDialogFragment;

import androidx.viewbinding.ViewBindings;

import dialog.DialogListener;
import dialog.LinkSpan;

public class TextDialog extends BaseDialogFragment {

    /**
     * Set through setOnClickListener and not read within this class.
     */
    public DialogListener listener;

    public void setOnClickListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getThemeStyle() {
        return R.style.Dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.text_dialog;
    }

    @Override
    public final void initView(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.left_btn;
        TextView leftBtn = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (leftBtn != null) {
            missingId = R.id.right_btn;
            TextView rightBtn = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (rightBtn != null) {
                missingId = R.id.tv_content;
                TextView contentView = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (contentView != null) {
                    missingId = R.id.tv_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (titleView != null) {
                        // Without arguments or a value object, the views keep their layout text
                        // but the buttons still get the click listener.
                        Bundle bundle = getArguments();
                        if (bundle != null) {
                            TextDialogVO dialogVO = bundle.getParcelable("extra.data");
                            if (dialogVO != null) {
                                titleView.setText(dialogVO.title);
                                String linkText = dialogVO.linkText;
                                // An empty or null link text shows the content as plain text with
                                // no span or movement method.
                                if (TextUtils.isEmpty(linkText)) {
                                    contentView.setText(dialogVO.content);
                                } else {
                                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                                    // lastIndexOf finds the appended linkText, even when content
                                    // holds the same words. Example: content "Read the", linkText
                                    // "terms" gives text = "Read the terms", index 9, end 14.
                                    String text = dialogVO.content + " " + linkText;
                                    stringBuilder.append(text);
                                    int index = text.lastIndexOf(linkText);
                                    int end = index + linkText.length();
                                    // linkText is non-empty and follows a space, so index is at
                                    // least 1 and end is greater than index.
                                    if (index > 0 && index < end) {
                                        // The link span gets this fragment, and LinkMovementMethod
                                        // is what lets taps on the span reach it.
                                        stringBuilder.setSpan(new LinkSpan(this), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        stringBuilder.setSpan(new ForegroundColorSpan(dialogVO.linkColor), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        contentView.setMovementMethod(LinkMovementMethod.getInstance());
                                        contentView.setText(stringBuilder);
                                    }
                                }
                                leftBtn.setText(dialogVO.leftText);
                                rightBtn.setText(dialogVO.rightText);
                                // rightWarn chooses the warning background for the right button;
                                // otherwise the normal one is used.
                                if (dialogVO.rightWarn) {
                                    rightBtn.setBackgroundResource(R.drawable.bg_right_warn_btn);
                                } else {
                                    rightBtn.setBackgroundResource(R.drawable.bg_right_btn);
                                }
                            }
                        }
                        // Both buttons share one listener, so it must tell them apart by the
                        // clicked view.
                        leftBtn.setOnClickListener(clickListener);
                        rightBtn.setOnClickListener(clickListener);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the id of that first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * A field initializer, so the listener exists before initView runs.
     */
    public final c_2 clickListener = new c_2(this, 6);

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final String getFragmentTag() {
        return "TextDialog";
    }
}
