/*
 * Serves the selection and preview callbacks of the video compress screen (kind 0) or the file
 * screen (any other kind), with target holding that screen. A selection change redraws the header
 * of the affected section and refreshes the screen's selection state. A preview request rebuilds a
 * LocalMedia list from every item that shares the tapped item's day. It then opens the picture
 * selector's full-screen preview at the given position. Other constructors store a pending task or
 * the keys from a validated key array instead, and onSuccess completes a task reached through a
 * CompletionCallback target.
 */
package app.callbacks;

import c.plus.plan.cleansimple.ui.activity.VideoCompressActivity;
import c.plus.plan.cleansimple.ui.activity.WhatappsFileActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import adapter.GroupedListAdapter;
import adapter.SelectionListener;
import app.media.MimeTypes;
import arrays.ByteArrays;
import app.model.FileItem;
import keys.KeyParams;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskHandle;
import ui.PreviewCallback;
import ui.PreviewEngines;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles item selection and media preview for the file lists; {@code kind} selects the screen.
 */
public final class MediaResultCallback implements SelectionListener, SuccessListener {
    /**
     * 0 selects the video compress screen. Every other value, including 2 and 5 from the other
     * constructors, takes the default branches.
     */
    public final int kind;
    public final Object target;
    public MediaResultCallback(Object target, int kind) { this.kind = kind; this.target = target; }
    
    public MediaResultCallback() { this.kind = 5; this.target = new PendingTask(); }
    
    public MediaResultCallback(KeyParams params, byte[][] publicKeys) {
        this.kind = 2;
        // Checks run in order: null params, any null key, key count against params.keyCount, then
        // each key's length against params.keyLength. Example: keyCount 3 with two arrays fails as
        // a wrong size before any length is checked. A null publicKeys array throws at its length.
        if (params == null) { throw new NullPointerException("params == null"); }
        for (int i = 0; i < publicKeys.length; i++) {
            if (publicKeys[i] == null) { throw new NullPointerException("publicKey byte array == null"); }
        }
        if (publicKeys.length != params.keyCount) {
            throw new IllegalArgumentException("wrong publicKey size");
        }
        int j = 0;
        while (j < publicKeys.length) {
            if (publicKeys[j].length != params.keyLength) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
            j++;
        }
        // target receives what ByteArrays.copy returns for the keys that passed every check.
        this.target = ByteArrays.copy(publicKeys);
    }

    /**
     * Requires target to be a CompletionCallback whose own target is a TaskHandle; the result
     * passed in is ignored.
     */
    @Override 
    public void onSuccess(Object result) {
        ((TaskHandle) ((CompletionCallback) target).target).task.complete();
    }

    /**
     * Redraws the header of the group's section, then refreshes the screen's selection
     * state. Unlike the CompletionCallback version, notifyAllItemsChanged is not called here.
     */
    @Override 
    public void onResult(GroupedListAdapter group) {
        switch (kind) {
            case 0: {
                VideoCompressActivity activity = (VideoCompressActivity) target;
                activity.adapter.getSection(group).notifyHeaderChanged();
                activity.updateSelectionState();
                return;
            }
            default: {
                WhatappsFileActivity activity = (WhatappsFileActivity) target;
                activity.adapter.getSection(group).notifyHeaderChanged();
                activity.updateSelection();
                return;
            }
        }
    }
    
    @Override 
    public void showPreview(int position, FileItem item) {
        switch (kind) {
            case 0: {
                ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                VideoCompressActivity activity = (VideoCompressActivity) target;
                // The lookup finds a group only when itemGroups is keyed by this yyyy/MM/dd string
                // of the item's date; otherwise the list is null and nothing opens.
                String dateKey = TimeUtils.millis2String(item.date, "yyyy/MM/dd");
                List<FileItem> sectionList = (List<FileItem>) activity.itemGroups.get(dateKey);
                
                // The preview is built only when CollectionUtils.isEmpty rejects the list. Otherwise the tap does
                // nothing.
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(sectionList)) {
                    // Every item of that day is copied in list order, so position must index into
                    // the day's list rather than the whole screen. The MIME type is worked out
                    // from the path.
                    for (FileItem info : sectionList) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(info.path);
                        media.setId(info.id);
                        media.setSize(info.size);
                        media.setDateAddedTime(info.date);
                        media.setMimeType(MimeTypes.getMimeType(media.getPath()));
                        localMediaList.add(media);
                    }
                    
                    PictureSelector core = PictureSelector.create(activity);
                    PictureSelectionPreviewModel picker = core.openPreview();
                    // All preview settings are applied to the model before startActivityPreview
                    // launches it, and position picks the starting item within localMediaList.
                    picker.setImageEngine(PreviewEngines.IMAGE_ENGINE);
                    picker.setExternalPreviewEventListener(new PreviewCallback());
                    picker.isPreviewFullScreenMode(true);
                    picker.startActivityPreview(position, false, localMediaList);
                }
                return;
            }
            default: {
                // Follows the kind 0 steps, but reads itemGroups from WhatappsFileActivity.
                ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                WhatappsFileActivity activity = (WhatappsFileActivity) target;
                String dateKey = TimeUtils.millis2String(item.date, "yyyy/MM/dd");
                List<FileItem> sectionList = (List<FileItem>) activity.itemGroups.get(dateKey);
                
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(sectionList)) {
                    for (FileItem info : sectionList) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(info.path);
                        media.setId(info.id);
                        media.setSize(info.size);
                        media.setDateAddedTime(info.date);
                        media.setMimeType(MimeTypes.getMimeType(media.getPath()));
                        localMediaList.add(media);
                    }
                    PictureSelector core = PictureSelector.create(activity);
                    PictureSelectionPreviewModel picker = core.openPreview();
                    picker.setImageEngine(PreviewEngines.IMAGE_ENGINE);
                    picker.setExternalPreviewEventListener(new PreviewCallback());
                    picker.isPreviewFullScreenMode(true);
                    picker.startActivityPreview(position, false, localMediaList);
                }
                return;
            }
        }
    }
}
