package com.anythink.core.api;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK's ad info; no ad is ever filled, so none is made.
 */
public class ATAdInfo {
}
