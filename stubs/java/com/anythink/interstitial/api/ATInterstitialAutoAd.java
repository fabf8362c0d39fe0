package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK's auto-loading interstitial: no ad ever fills. init
 * tells the listener (if any) "no ad" for each placement; isAdReady is always false and show does
 * nothing.
 */
public class ATInterstitialAutoAd {
    private ATInterstitialAutoAd() {}

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        if (listener != null) {
            for (String placementId : placementIds) {
                new Handler(Looper.getMainLooper()).post(
                        () -> listener.onInterstitialAutoLoadFail(placementId, new AdError("4001", "no ad fill")));
            }
        }
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
    }

    public static void show(Activity activity, String placementId, ATShowConfig showConfig,
            ATInterstitialAutoEventListener listener) {
    }
}
