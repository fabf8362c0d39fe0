/*
 * Shows the result page for a finished feature, read from the ProcessResult parcel under
 * "extra.result". It formats the saved size and picks the title and description by feature id.
 * With storage access it loads the large-file and screenshot lists on a cached thread pool into
 * LiveData watched by ResultObserver; with usage access it also loads the app list. Buttons route
 * to the large, screenshot and app screens. closeOtherActivities may show an interstitial ad, then
 * finishes every activity except MainActivity. refreshSize rewrites the size from totalSize, but
 * only for the RESULT feature.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.n0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdState;

import base.ToastUtil;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.model.ProcessResult;
import c.plus.plan.cleansimple.ui.view.TitleView;

import app.callbacks.ResultObserver;

import app.clean.LoadListTask;
import app.clean.ResultViewModel;

import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.internal.ads.ActivityResultBinding;
import androidx.viewbinding.ViewBindings;

import router.RouterPostcard;

import app.util.CleanUtils;

/**
 * 功能说明：各模块结果页
 */
public class ResultActivity extends ToastUtil implements View.OnClickListener {
    public ActivityResultBinding binding;

    public ResultViewModel viewModel;

    /**
     * This stays null when the intent lacks the extra. Each method below checks it before use.
     */
    public ProcessResult result;

    /**
     * Read only by refreshSize, and only for the RESULT feature. This class's own methods never
     * assign it.
     */
    public long totalSize;

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Unmatched ids are ignored. Each button routes to its screen with no extras.
        if (id == R.id.large_btn) {
            RouterPostcard.build("/activity/large").navigation(null);
        } else if (id == R.id.screenshot_btn) {
            RouterPostcard.build("/activity/screenshot").navigation(null);
        } else if (id == R.id.app_btn) {
            RouterPostcard.build("/activity/app").navigation(null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_result, null, false);
        LinearLayout app = (LinearLayout) requireView(view, R.id.app);
        Button appBtn = (Button) requireView(view, R.id.app_btn);
        TextView appCount = (TextView) requireView(view, R.id.app_count);
        RecyclerView appRv = (RecyclerView) requireView(view, R.id.app_rv);
        LinearLayout large = (LinearLayout) requireView(view, R.id.large);
        Button largeBtn = (Button) requireView(view, R.id.large_btn);
        TextView largeCount = (TextView) requireView(view, R.id.large_count);
        RecyclerView largeRv = (RecyclerView) requireView(view, R.id.large_rv);
        requireView(view, R.id.name);
        LinearLayout screenshot = (LinearLayout) requireView(view, R.id.screenshot);
        Button screenshotBtn = (Button) requireView(view, R.id.screenshot_btn);
        TextView screenshotCount = (TextView) requireView(view, R.id.screenshot_count);
        RecyclerView screenshotRv = (RecyclerView) requireView(view, R.id.screenshot_rv);
        TextView size = (TextView) requireView(view, R.id.size);
        TitleView title = (TitleView) requireView(view, R.id.title);
        TextView tv = (TextView) requireView(view, R.id.tv);
        LinearLayout root = (LinearLayout) view;
        binding = new ActivityResultBinding(root, app, appBtn, appCount, appRv, large, largeBtn, largeCount, largeRv,
                screenshot, screenshotBtn, screenshotCount, screenshotRv, size, title, tv);
        setContentView(root);

        viewModel = getViewModel(ResultViewModel.class);

        Intent intent = getIntent();
        if (intent != null) {
            result = intent.getParcelableExtra("extra.result");
        }

        // Without a result or feature, onCreate returns here. Title text, back handling, button
        // listeners and list loading are all skipped, so the page keeps its layout defaults.
        if (result == null || result.feature == null) return;

        // formatShortFileSize gives a compact string, for example 1536000 bytes shows as "1.5 MB".
        binding.size.setText(Formatter.formatShortFileSize(this, result.totalSize));

        // A feature not listed hits default. The title and description keep their layout text,
        // while the size set above stays.
        switch (result.feature) {
            case RESULT://最终结果页面
                binding.title.setTitle(getResources().getString(R.string.feature_result));
                binding.tv.setText(R.string.feature_result_desc);
                break;
            case CLEAN: //垃圾清理
                binding.title.setTitle(getResources().getString(R.string.feature_clean));
                binding.tv.setText(R.string.clear_result);
                break;
            case IMAGE_COMPRESSION: //图片压缩
                binding.title.setTitle(getResources().getString(R.string.feature_image_compression));
                binding.tv.setText(R.string.compress_save_size);
                break;
            case IMAGE: //图片
                binding.title.setTitle(getResources().getString(R.string.feature_images));
                binding.tv.setText(R.string.delete_image_result);
                break;
            case LARGE: //大文件
                binding.title.setTitle(getResources().getString(R.string.feature_large));
                binding.tv.setText(R.string.clear_result);
                break;
            case WHATAPPS://whatsapp清理
                binding.title.setTitle(getResources().getString(R.string.feature_whatapps));
                binding.tv.setText(R.string.clear_result);
                break;
            case APP:
                binding.title.setTitle(getResources().getString(R.string.feature_app));
                binding.tv.setText(R.string.delete_app_result);
                break;
            case VIDEO_COMPRESSION:
                binding.title.setTitle(getResources().getString(R.string.feature_video_compression));
                binding.tv.setText(R.string.compress_save_size);
                break;
            default:
                break;
        }


        //返回按钮
        binding.title.setOnBackClickListener((v) -> getOnBackPressedDispatcher().onBackPressed());
        // A second dispatcher callback is registered against this lifecycle. The title's back icon
        // goes through the same dispatcher, so both back paths reach the most recently added
        // enabled callback.
        this.getOnBackPressedDispatcher().addCallback(this, new n0_2(this, 3));

        binding.appButton.setOnClickListener(this);
        binding.largeButton.setOnClickListener(this);
        binding.screenshotButton.setOnClickListener(this);

        // Each list gets its own LiveData, filled by a LoadListTask on a cached pool thread. The
        // observer is bound to this lifecycle, so updates after destroy are not delivered. Load
        // codes 1 and 2 pair with observer codes 0 and 1. Without access, these sections are never
        // filled.
        if (CleanUtils.hasStorageAccess()) {
            MutableLiveData largeList = new MutableLiveData();
            ThreadUtils.executeByCached(new LoadListTask(largeList, 1));
            largeList.observe(this, new ResultObserver(this, 0));
            MutableLiveData screenshotList = new MutableLiveData();
            ThreadUtils.executeByCached(new LoadListTask(screenshotList, 2));
            screenshotList.observe(this, new ResultObserver(this, 1));
        }
        // The app list depends only on usage access, and pairs load code 3 with observer code 2.
        if (CleanUtils.hasUsageAccess()) {
            //需要使用权限
            MutableLiveData appList = new MutableLiveData();
            ThreadUtils.executeByCached(new LoadListTask(appList, 3));
            appList.observe(this, new ResultObserver(this, 2));
        }
    }

    //查找必需的子视图，缺失时抛出异常
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    public final void closeOtherActivities() {
        // The ad is shown only when the user is not ad-free and an ad is already loaded. It is
        // shown before any activity is finished.
        if (!AdState.isAdFree() && ATInterstitialAutoAd.isAdReady("YOUR_PLACEMENT_ID")) {
            ATInterstitialAutoAd.show(this, "YOUR_PLACEMENT_ID", null);
        }

        // The list includes this activity, so it is finished too. The match uses the exact class,
        // so a subclass of MainActivity would also be finished. overridePendingTransition(0, 0)
        // removes each close animation.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.getClass().equals(MainActivity.class)) {
                continue;
            }
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    public final void refreshSize() {
        // This is the same guard as in onCreate, so a call without a result does nothing.
        if (result == null || result.feature == null) return;

        if (result.feature == Feature.ID.RESULT) {
            binding.size.setText(Formatter.formatShortFileSize(this, this.totalSize));
        }
    }

}
