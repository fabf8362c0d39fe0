package com.anythink.core.api;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK's show options; plain holder.
 */
public class ATShowConfig {
}
