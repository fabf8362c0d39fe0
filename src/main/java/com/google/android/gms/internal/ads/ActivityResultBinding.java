/*
 * Holds the views of the cleanup result screen. These are the summary (freed size, title bar, text
 * line) and three suggestion sections for large files, screenshots and apps, each a layout with a
 * list, a size or count label and a button. The constructor only stores the views it receives and
 * looks nothing up, so callers must pass each inflated view in the parameter order.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import c.plus.plan.cleansimple.ui.view.TitleView;

/**
 * View binding of layout activity_result: the freed size, title and text, and the three
 * suggestion sections (large files, screenshots, apps), each with its list, count and button.
 */
public final class ActivityResultBinding implements ViewBinding {
    /**
     * The outermost layout, returned by getRoot.
     */
    public final LinearLayout root;
    public final LinearLayout appLayout;
    public final Button appButton;
    public final TextView appCountText;
    public final RecyclerView appList;
    public final LinearLayout largeLayout;
    public final Button largeButton;
    public final TextView largeSizeText;
    public final RecyclerView largeList;
    public final LinearLayout screenshotLayout;
    public final Button screenshotButton;
    public final TextView screenshotSizeText;
    public final RecyclerView screenshotList;
    public final TextView size;
    public final TitleView title;
    public final TextView tv;

    /**
     * Parameters come in the field order: root, then the app section, the large-file section and
     * the screenshot section (each as layout, button, label, list), then size, title and tv.
     */
    public ActivityResultBinding(LinearLayout root, LinearLayout appLayout, Button appButton, TextView appCountText, RecyclerView appList,
            LinearLayout largeLayout, Button largeButton, TextView largeSizeText, RecyclerView largeList,
            LinearLayout screenshotLayout, Button screenshotButton, TextView screenshotSizeText,
            RecyclerView screenshotList, TextView size, TitleView title, TextView tv) {
        this.root = root;
        this.appLayout = appLayout;
        this.appButton = appButton;
        this.appCountText = appCountText;
        this.appList = appList;
        this.largeLayout = largeLayout;
        this.largeButton = largeButton;
        this.largeSizeText = largeSizeText;
        this.largeList = largeList;
        this.screenshotLayout = screenshotLayout;
        this.screenshotButton = screenshotButton;
        this.screenshotSizeText = screenshotSizeText;
        this.screenshotList = screenshotList;
        this.size = size;
        this.title = title;
        this.tv = tv;
    }

    @Override
    public View getRoot() {
        // Returns the same root the constructor received, which serves as the content view of the
        // binding.
        return root;
    }
}
