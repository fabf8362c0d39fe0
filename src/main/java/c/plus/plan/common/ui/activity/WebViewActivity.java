/*
 * Shows one web page in an activity with a back control. start puts the address in the intent
 * extra that onCreate reads later, so the key "extra.url" must match in both places. onCreate
 * inflates the layout, gets its data binding, links the back view to the normal back action and
 * loads the address.
 */
package c.plus.plan.common.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.R;

import binding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra.url", url);
        // A context that is not an activity, such as the application, needs the new-task flag to
        // start an activity; without it Android throws.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public ActivityWebViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.activity_web_view;
        MergedDataBinderMapper mapper = new DataBinderMapperImpl();
        setContentView(layoutId);
        // bind the views that setContentView placed into the content frame
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        ViewDataBinding dataBinding;
        // A layout with one root view is bound from that view alone; with several roots, every
        // child is put into an array so the mapper can bind them all together.
        if (childCount == 1) {
            dataBinding = mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), content.getChildAt(childCount - 1), layoutId);
        } else {
            View[] views = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                views[i] = content.getChildAt(i);
            }
            dataBinding = mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), views, layoutId);
        }
        binding = (ActivityWebViewBinding) dataBinding;
        binding.backView.setOnClickListener(v -> onBackPressed());
        String url = getIntent().getStringExtra("extra.url");
        binding.webView.loadUrl(url);
    }
}
