/*
 * Binds the web-view screen's layout. The constructor looks up the back button and the web view
 * once, and the binding has no variables or observable fields, so each data-binding hook does
 * nothing.
 */
package binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.R;

/**
 * Data binding of layout activity_web_view (no variables): the back button and the web view.
 */
public class ActivityWebViewBinding extends ViewDataBinding {
    public final View backView;
    public final WebView webView;

    public ActivityWebViewBinding(View root) {
        // Passes no binding component and zero local observable fields.
        super((Object) null, root, 0);
        backView = root.findViewById(R.id.iv_back);
        webView = root.findViewById(R.id.web);
        // Tags the root view so data binding can later find this binding from that view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
