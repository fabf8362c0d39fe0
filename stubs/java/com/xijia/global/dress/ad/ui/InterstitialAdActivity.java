package com.xijia.global.dress.ad.ui;

/** Stand-in for an ad-module activity of the maker's shared ad library (not part of this app) named by library code in the merged classes; plain bodies. */
public class InterstitialAdActivity extends android.app.Activity {
    public com.anythink.core.api.ATShowConfig showConfig;
    public com.anythink.interstitial.api.ATInterstitialAutoEventListener autoEventListener;
}
