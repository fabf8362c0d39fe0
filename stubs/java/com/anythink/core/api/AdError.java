package com.anythink.core.api;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK's load error: this stand-in only ever reports "no ad".
 */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
