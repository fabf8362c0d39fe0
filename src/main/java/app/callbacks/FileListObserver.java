/*
 * Receives a list of file items for one media category, adds their byte sizes to the screen's
 * running total and shows it, then fills that category's preview grid, item count and clean-button
 * label. Each instance serves exactly one category, fixed at construction, while all instances
 * write into the same totalSize field of the activity. Every delivery builds a fresh adapter and
 * layout manager over at most five items and makes the category's list and button visible. A
 * category outside the seven handled cases still adds to the total but changes no views.
 */
package app.callbacks;

import android.text.format.Formatter;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.FileInfoAdapter;
import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.WhatappsActivity;

import app.model.FileItem;
import app.model.MediaCategory;
import decoration.GridSpacingDecoration;

import java.util.Iterator;
import java.util.List;

/**
 * Shows the files of one category and their size in the overview screen.
 */
public final class FileListObserver implements Observer {
    /**
     * Owner of the bindings, resources and running total that every delivery writes to.
     */
    public final WhatappsActivity activity;
    /**
     * Chooses which group of views onChanged fills.
     */
    public final MediaCategory category;
    
    public FileListObserver(WhatappsActivity activity, MediaCategory category) {
        this.activity = activity;
        this.category = category;
    }
    
    /**
     * data must be a List of FileItem. Each call handles one category and adds its total to the
     * activity's running sum.
     */
    @Override public final void onChanged(Object data) {
        // The cast is unchecked. A null list throws at the iterator call, and an empty list gives
        // a size of zero and a count of 0.
        List<FileItem> itemList = (List<FileItem>) data;
        
        // Summed over the whole list, not just the previewed items. Example: files of 2 MB, 1 MB
        // and 500 KB give about 3.5 MB.
        long categorySize = 0L;
        Iterator<FileItem> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            categorySize += iterator.next().size;
        }
        // totalSize is the cross-category byte sum and is never reset here, so each
        // repeated delivery adds again.
        this.activity.totalSize += categorySize;
        // Shows the running sum with this list added. Example: earlier lists summed 10 MB and this
        // one holds 5 MB, so the text shows 15 MB.
        String formattedTotal = Formatter.formatShortFileSize(this.activity, this.activity.totalSize);
        this.activity.binding.totalSizeText.setText(formattedTotal);
        
        // A new adapter on each delivery replaces whatever the list showed before; thumbnails are
        // sized 40 and metadata is hidden.
        FileInfoAdapter adapter = new FileInfoAdapter();
        adapter.thumbSize = 40;
        adapter.showMeta = false;
        
        // at most five previews per category
        int listSize = itemList.size();
        // subList returns a view backed by itemList. Example: with 8 items the grid shows items 0
        // to 4, while the count text still says 8 and the size covers all 8.
        List<FileItem> displayList = ((listSize > 5) ? itemList.subList(0, 5) : itemList);
        adapter.items = displayList;
        
        // 20 dp converted to pixels for the current screen density, passed as the spacing of each
        // grid decoration below.
        int spacing = com.blankj.utilcode.util.SizeUtils.dp2px(20.0F);
        // Five columns match the five-item cap, so the previews fit in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 5);
        // Formatted separately from the running total because the clean button shows only this
        // category's size.
        String formattedCategorySize = Formatter.formatShortFileSize(this.activity, categorySize);
        
        switch (this.category) {
            case IMAGE: {
                this.activity.binding.imageList.setVisibility(View.VISIBLE);
                this.activity.binding.imageCleanButton.setVisibility(View.VISIBLE);
                this.activity.binding.imageList.setAdapter(adapter);
                this.activity.binding.imageList.setLayoutManager(layoutManager);
                this.activity.binding.imageList.addItemDecoration(new GridSpacingDecoration(5, spacing, false));
                // The count uses the full list size, not the five shown, joined by a space to the
                // item word from resources.
                this.activity.binding.imageCountText.setText(itemList.size() + " " + this.activity.getResources().getString(R.string.item));
                // The button text is the clean-button resource string formatted with this
                // category's size.
                this.activity.binding.imageCleanButton.setText(String.format(this.activity.getResources().getString(R.string.whatapps_clean_btn), formattedCategorySize));
                break;
            }
            // Every remaining case repeats the image steps on its own views: show list and button,
            // set adapter and layout, add the decoration, then fill the count and button text.
            case VIDEO: {
                this.activity.binding.videoList.setVisibility(View.VISIBLE);
                this.activity.binding.videoCleanButton.setVisibility(View.VISIBLE);
                this.activity.binding.videoList.setAdapter(adapter);
                this.activity.binding.videoList.setLayoutManager(layoutManager);
                this.activity.binding.videoList.addItemDecoration(new GridSpacingDecoration(5, spacing, false));
                this.activity.binding.videoCountText.setText(itemList.size() + " " + this.activity.getResources().getString(R.string.item));
                this.activity.binding.videoCleanButton.setText(String.format(this.activity.getResources().getString(R.string.whatapps_clean_btn), formattedCategorySize));
                break;
            }
            case AUDIO: {
                this.activity.binding.audioList.setVisibility(View.VISIBLE);
                this.activity.binding.audioCleanButton.setVisibility(View.VISIBLE);
                this.activity.binding.audioList.setAdapter(adapter);
                this.activity.binding.audioList.setLayoutManager(layoutManager);
                this.activity.binding.audioList.addItemDecoration(new GridSpacingDecoration(5, spacing, false));
                this.activity.binding.audioCountText.setText(itemList.size() + " " + this.activity.getResources().getString(R.string.item));
                this.activity.binding.audioCleanButton.setText(String.format(this.activity.getResources().getString(R.string.whatapps_clean_btn), formattedCategorySize));
                break;
            }
            case VOICE: {
                this.activity.binding.voiceList.setVisibility(View.VISIBLE);
                this.activity.binding.voiceCleanButton.setVisibility(View.VISIBLE);
                this.activity.binding.voiceList.setAdapter(adapter);
                this.activity.binding.voiceList.setLayoutManager(layoutManager);
                this.activity.binding.voiceList.addItemDecoration(new GridSpacingDecoration(5, spacing, false));
                this.activity.binding.voiceCountText.setText(itemList.size() + " " + this.activity.getResources().getString(R.string.item));
                this.activity.binding.voiceCleanButton.setText(String.format(this.activity.getResources().getString(R.string.whatapps_clean_btn), formattedCategorySize));
                break;
            }
            case DOCUMENT: {
                this.activity.binding.documentList.setVisibility(View.VISIBLE);
                this.activity.binding.documentCleanButton.setVisibility(View.VISIBLE);
                this.activity.binding.documentList.setAdapter(adapter);
                this.activity.binding.documentList.setLayoutManager(layoutManager);
                this.activity.binding.documentList.addItemDecoration(new GridSpacingDecoration(5, spacing, false));
                this.activity.binding.documentCountText.setText(itemList.size() + " " + this.activity.getResources().getString(R.string.item));
                this.activity.binding.documentCleanButton.setText(String.format(this.activity.getResources().getString(R.string.whatapps_clean_btn), formattedCategorySize));
                break;
            }
            case STICKER: {
                this.activity.binding.stickerList.setVisibility(View.VISIBLE);
                this.activity.binding.stickerCleanButton.setVisibility(View.VISIBLE);
                this.activity.binding.stickerList.setAdapter(adapter);
                this.activity.binding.stickerList.setLayoutManager(layoutManager);
                this.activity.binding.stickerList.addItemDecoration(new GridSpacingDecoration(5, spacing, false));
                this.activity.binding.stickerCountText.setText(itemList.size() + " " + this.activity.getResources().getString(R.string.item));
                this.activity.binding.stickerCleanButton.setText(String.format(this.activity.getResources().getString(R.string.whatapps_clean_btn), formattedCategorySize));
                break;
            }
            case GIF: {
                this.activity.binding.gifList.setVisibility(View.VISIBLE);
                this.activity.binding.gifCleanButton.setVisibility(View.VISIBLE);
                this.activity.binding.gifList.setAdapter(adapter);
                this.activity.binding.gifList.setLayoutManager(layoutManager);
                this.activity.binding.gifList.addItemDecoration(new GridSpacingDecoration(5, spacing, false));
                this.activity.binding.gifCountText.setText(itemList.size() + " " + this.activity.getResources().getString(R.string.item));
                this.activity.binding.gifCleanButton.setText(String.format(this.activity.getResources().getString(R.string.whatapps_clean_btn), formattedCategorySize));
                break;
            }
            // Views stay unchanged here, yet this list's size was already added to totalSize
            // above.
            default: {
                break;
            }
        }
    }
}
