package handler;

import adapter.GroupSelectionListener;
import adapter.GroupedListAdapter;

import ads.AdState;

import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;
import c.plus.plan.cleansimple.ui.activity.SplashActivity;

import section.MediaSection;

/**
 * Callback of two screens, chosen by kind. 28: a date group's header box on ScreenshotActivity
 * changed the group's selection, so the group is redrawn and the screen's selection recounted.
 * 29: ads are set up for SplashActivity, which loads its splash ad.
 */
public final class ItemSelectHandler implements GroupSelectionListener, AdState.InitCallback {
    public final Object target;

    public ItemSelectHandler(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onResult(GroupedListAdapter group) {
        ScreenshotActivity activity = (ScreenshotActivity) target;
        MediaSection section = activity.adapter.getSection(group);
        section.notifyHeaderChanged();
        section.notifyAllItemsChanged();
        activity.updateSelectionState();
    }

    @Override
    public void g() {
        SplashActivity.loadSplashAd((SplashActivity) target);
    }
}
