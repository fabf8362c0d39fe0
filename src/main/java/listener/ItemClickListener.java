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
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.s01;
import com.luck.picture.lib.entity.LocalMedia;

import config.PreviewConfig;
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
        s01 picker = new s01(new kb1(activity));
        PreviewConfig config = (PreviewConfig) picker.u;
        config.imageEngine = PreviewEngines.IMAGE_ENGINE;
        config.previewCallback = new PreviewCallback();
        config.previewEnabled = true;
        config.fullScreen = true;
        picker.y(position, localMediaList);
    }
}
