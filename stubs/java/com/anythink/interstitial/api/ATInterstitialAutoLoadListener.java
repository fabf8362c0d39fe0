package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK's interstitial auto-load listener.
 */
public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}
