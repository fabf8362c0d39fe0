/*
 * Keeps scan state in static fields: setFeature records the current Feature.ID and refills the one
 * shared items list, so code holding that list sees the new entries.
 */
package app.media;

import app.model.AppEntry;

import c.plus.plan.cleansimple.model.Feature;

import java.util.ArrayList;

public abstract class ScanState {
    public static final ArrayList items = new ArrayList();
    public static final ArrayList<AppEntry> pendingItems = new ArrayList<>();
    public static Feature.ID feature;

    public ScanState() {
    }

    public static void setFeature(final Feature.ID newFeature, final ArrayList newItems) {
        feature = newFeature;
        ArrayList target = items;
        target.clear();
        // A null newItems leaves items empty instead of keeping the old entries.
        if (newItems != null) {
            target.addAll(newItems);
        }

    }
}
