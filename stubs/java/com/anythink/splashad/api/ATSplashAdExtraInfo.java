package com.anythink.splashad.api;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK's splash dismiss info; never handed out, as no ad fills.
 */
public class ATSplashAdExtraInfo {
    public int getDismissType() {
        return 0;
    }
}
