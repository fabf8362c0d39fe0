package com.google.android.gms.internal.ads;

/**
 * Views of layout activity_main, filled field by field (kind 0); drawer is the root.
 */
public final class ActivityMainBinding {
    public Object agreement;
    public Object btn;
    public Object drawer;
    public Object featureSize;
    public Object featureTip;
    public Object free;
    public Object menu;
    public Object pb;
    public Object policy;
    public Object rv;
    public Object total;
    public Object trash;

    public ActivityMainBinding(int kind) {
    }
}
