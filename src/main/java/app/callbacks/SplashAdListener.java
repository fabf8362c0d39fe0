package app.callbacks;

import ads.AdState;

import c.plus.plan.cleansimple.ui.activity.SplashActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.tencent.mmkv.MMKV;

public final class SplashAdListener implements ATSplashAdListener {
    private final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public final void onAdClick(ATAdInfo adInfo) {
        com.blankj.utilcode.util.LogUtils.dTag("d", "onAdClick");
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public final void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        extraInfo.getDismissType();
        // Dismiss, load timeout and no-ad error each call finishProgress, so every way the splash
        // ad can end moves the activity on.
        this.activity.finishProgress();
        com.blankj.utilcode.util.LogUtils.dTag("d", "onAdDismiss");
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public final void onAdLoadTimeout() {
        this.activity.finishProgress();
        com.blankj.utilcode.util.LogUtils.dTag("d", "onAdLoadTimeout");
        // Stores one more than the stored "splash.ad.timeout" count. A successful load resets
        // that key to 0.
        MMKV.defaultMMKV().encode("splash.ad.timeout", MMKV.defaultMMKV().decodeLong("splash.ad.timeout") + 1);
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public final void onAdLoaded(boolean isTimeout) {
        // The ad is put into the container only when the load did not time out.
        // Clearing pending and stamping lastShowTime first records the show before it starts.
        if (!isTimeout) {
            AdState.pending = false;
            AdState.lastShowTime = System.currentTimeMillis();
            this.activity.splashAd.show(this.activity, this.activity.binding.container);
            MMKV.defaultMMKV().encode("splash.ad.timeout", 0L);
        }
        com.blankj.utilcode.util.LogUtils.dTag("d", "onAdLoaded", isTimeout);
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public final void onAdShow(ATAdInfo adInfo) {
        // onAdShow stamps the same state again, so lastShowTime ends at the actual show time.
        AdState.pending = false;
        AdState.lastShowTime = System.currentTimeMillis();
        com.blankj.utilcode.util.LogUtils.dTag("d", "onAdShow");
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public final void onNoAdError(AdError adError) {
        this.activity.finishProgress();
        com.blankj.utilcode.util.LogUtils.dTag("d", "onNoAdError");
    }
}
