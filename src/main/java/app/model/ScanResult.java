package app.model;

import c.plus.plan.cleansimple.model.Feature;

import features.FeatureType;

/**
 * A feature with what a scan found for it: a home-screen tile, or the reason for a reminder.
 */
public class ScanResult {
    public Feature.ID feature;
    public int iconRes;
    public String title;
    public String desc;
    public FeatureType type;
    public long size;

    public ScanResult(Feature.ID feature) {
        this.feature = feature;
    }

    public ScanResult(Feature.ID feature, int iconRes, String title, String desc, FeatureType type) {
        this.feature = feature;
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
        this.type = type;
    }
}
