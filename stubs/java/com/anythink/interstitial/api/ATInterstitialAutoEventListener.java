package com.anythink.interstitial.api;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK's interstitial event listener; never called, as no ad
 * fills.
 */
public interface ATInterstitialAutoEventListener {
}
