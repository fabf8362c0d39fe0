package com.anythink.core.api;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK's load error: this stand-in only ever reports "no ad".
 */
public class AdError {
    public AdError(String code, String desc) {
    }
}
