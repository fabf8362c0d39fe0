package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's external preview (PictureSelector.create(activity).openPreview()
 * ... startActivityPreview(position, false, list)), which does not build here. Like the library, it
 * keeps the media list and the position to show from; it draws no screen.
 */
public final class PicturePreview {
    public static ArrayList<LocalMedia> list;
    public static int position;

    private PicturePreview() {}

    public static void start(Activity from, Object selectorConfig, int index, ArrayList<LocalMedia> media) {
        position = index;
        list = new ArrayList<>(media);
    }
}
