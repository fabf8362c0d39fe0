package listener;

import adapter.GroupedListAdapter;
import adapter.JunkAdapter;
import adapter.JunkItemListener;
import adapter.SelectionListener;

import app.media.MimeTypes;
import app.model.FileItem;

import c.plus.plan.cleansimple.ui.activity.CleanActivity;
import c.plus.plan.cleansimple.ui.activity.ImageCompressActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import ui.PreviewCallback;
import ui.PreviewEngines;

import java.util.ArrayList;
import java.util.List;

/**
 * Item listener of a screen's sectioned list; kind 25 is the junk screen (a child checkbox changed),
 * kind 26 the image-compress screen (an image checkbox changed, or an image tapped for a preview).
 * After a selection change the section's header is redrawn, since its select-all box may change, and
 * the screen recounts.
 */
public final class ItemClickListener implements JunkItemListener, SelectionListener {
    public final Object target;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onResult(JunkAdapter adapter) {
        CleanActivity activity = (CleanActivity) target;
        activity.adapter.getSection(adapter).notifyHeaderChanged();
        CleanActivity.updateButtonState(activity);
    }

    @Override
    public void onResult(GroupedListAdapter group) {
        ImageCompressActivity activity = (ImageCompressActivity) target;
        activity.adapter.getSection(group).notifyHeaderChanged();
        activity.updateSelection();
    }

    /**
     * Previews the images of the tapped image's day, starting at position.
     */
    @Override
    public void showPreview(int position, FileItem item) {
        ImageCompressActivity activity = (ImageCompressActivity) target;
        List<FileItem> sectionList = (List<FileItem>) activity.groups.get(TimeUtils.millis2String(item.date, "yyyy/MM/dd"));
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(sectionList)) {
            return;
        }
        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
        for (FileItem info : sectionList) {
            LocalMedia media = new LocalMedia();
            media.setPath(info.path);
            media.setId(info.id);
            media.setSize(info.size);
            media.setDateAddedTime(info.date);
            media.setMimeType(MimeTypes.getMimeType(media.getPath()));
            localMediaList.add(media);
        }
        PictureSelectionPreviewModel picker = PictureSelector.create(activity).openPreview();
        picker.setImageEngine(PreviewEngines.IMAGE_ENGINE);
        picker.setExternalPreviewEventListener(new PreviewCallback());
        picker.isPreviewFullScreenMode(true);
        picker.startActivityPreview(position, false, localMediaList);
    }
}
