/*
 * Splash screen that holds back ad setup until a stored privacy agreement exists, shows a splash
 * ad with a progress bar, and then leaves for the main screen. If "agree.policy" is false in MMKV,
 * it opens the privacy route and sets policyPending; onResume then starts AdState once the flag
 * has become true. loadSplashAd picks a timeout, shows or loads the ad into the container, and
 * animates the progress bar over that time. The resumed flag makes finishProgress and onResume a
 * two-step handshake, so navigateToNext runs only while the activity is in the foreground.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.p_2;

import c.plus.plan.cleansimple.R;

import com.anythink.splashad.api.ATSplashAd;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import androidx.viewbinding.ViewBindings;
import com.tencent.mmkv.MMKV;

import base.ToastUtil;

import router.RouterPostcard;

import app.codec.TaggedHolder;

import handler.ItemSelectHandler;

import java.util.Iterator;

import ads.AdState;

import splashbinding.SplashBinding;

import app.callbacks.BackPressCallback;
import app.callbacks.SplashAdListener;

public class SplashActivity extends ToastUtil {
    public static final int DEFAULT_INDEX = 0;
    public SplashBinding binding;
    public ATSplashAd splashAd;
    /**
     * Set when the privacy screen was opened, so that onResume knows to re-read the agreement flag
     * on return.
     */
    public boolean policyPending;
    /**
     * True while the activity is in the foreground. It is also set by finishProgress when that
     * runs in the background, which tells the next onResume to finish.
     */
    public boolean resumed;
    public ValueAnimator progressAnimator;
    public final SplashAdListener splashAdListener = new SplashAdListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // every view the binding needs must be present in the layout
        int viewId = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (container != null) {
            viewId = R.id.pb_loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
            if (progressBar != null) {
                FrameLayout root = (FrameLayout) view;
                binding = new SplashBinding(root, container, progressBar);
                setContentView(root);
                getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(1, true));

                // check sp data
                if (!MMKV.defaultMMKV().decodeBool("agree.policy")) {
                    RouterPostcard.build("/activity/privacy").navigation(null);
                    policyPending = true;
                } else {
                    // load ad
                    AdState.initialize(this, new TaggedHolder(this, 28));
                }
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (policyPending) {
            if (MMKV.defaultMMKV().decodeBool("agree.policy")) {
                policyPending = false;
                AdState.initialize(this, new ItemSelectHandler(this, 29));
            }
        }
        // Example: finishProgress runs while paused, sets resumed to true and returns; on return
        // this check sees true and calls finishProgress again, which now navigates. On a plain
        // first resume the flag is still false, so nothing happens.
        if (resumed) {
            finishProgress();
        }
        resumed = true;
    }

    public final void navigateToNext() {
        Iterator iterator = ActivityUtils.getActivityList().iterator();
        // needJump stays true unless some live activity's simple class name is "MasterActivity";
        // in that case the splash only finishes and does not open the main route.
        boolean needJump = true;
        while (iterator.hasNext()) {
            if (TextUtils.equals(((Activity) iterator.next()).getClass().getSimpleName(), "MasterActivity")) {
                needJump = false;
            }
        }
        if (needJump) {
            RouterPostcard.build("/activity/main").navigation(null);
            finish();
        } else {
            finish();
        }
    }

    public static void loadSplashAd(SplashActivity activity) {
        int duration;
        LogUtils.dTag("d", "loadSplashAd");
        // A stored timeout of 1 to 3 selects 8000 ms; any other value, such as 0 or 5, selects
        // 5000 ms.
        if (MMKV.defaultMMKV().decodeLong("splash.ad.timeout") > 0 && MMKV.defaultMMKV().decodeLong("splash.ad.timeout") < 4) {
            duration = 8000;
        } else {
            duration = 5000;
        }
        LogUtils.dTag("d", duration);
        // When the ad-free check is true, no ATSplashAd is created and splashAd keeps its previous
        // value.
        if (!AdState.isAdFree()) {
            activity.splashAd = new ATSplashAd(activity, "YOUR_SPLASH_PLACEMENT_ID",
                    activity.splashAdListener, duration);
            // An ad that is already ready is shown into the container at once; otherwise loadAd
            // starts a request, with splashAdListener passed in for its callbacks.
            if (activity.splashAd.isAdReady()) {
                activity.splashAd.show(activity, activity.binding.container);
            } else {
                activity.splashAd.loadAd();
            }
        }
        activity.progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Without ads the bar fills in a fixed 2000 ms; with ads it runs for the same duration
        // that was given to the ad.
        if (AdState.isAdFree()) {
            activity.progressAnimator.setDuration(2000L);
        } else {
            activity.progressAnimator.setDuration(duration);
        }
        activity.progressAnimator.addUpdateListener(new p_2(activity, 3));
        activity.progressAnimator.start();
    }

    public final void finishProgress() {
        ValueAnimator animator = progressAnimator;
        if (animator != null) {
            animator.cancel();
        }
        // The bar is forced to 100 because the animation may have been cancelled part way through.
        binding.progressBar.setProgress(100);
        if (!resumed) {
            resumed = true;
        } else {
            navigateToNext();
        }
    }
}
