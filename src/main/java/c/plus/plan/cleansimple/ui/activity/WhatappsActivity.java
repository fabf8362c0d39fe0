/*
 * Shows the media overview screen: it looks up the listed views of the layout, stopping with an
 * exception if one is absent, and wraps them in a binding. For each MediaCategory it starts a
 * background FilteredMediaTask and shows that task's LiveData result through a FileListObserver.
 * The seven category buttons all send their clicks to onClick, which opens the file list route
 * with the chosen category's name as the "extra.type" string. onCreate must finish before any
 * click arrives, because the listeners are set at its end.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FileListObserver;
import app.callbacks.ObserverActivity;
import app.clean.WhatsAppViewModel;
import app.clean.FilteredMediaTask;
import androidx.lifecycle.MutableLiveData;
import databinding.ActivityWhatappsBinding;
import app.model.MediaCategory;
import router.RouterPostcard;

import c.plus.plan.cleansimple.R;

import com.blankj.utilcode.util.ThreadUtils;
import androidx.viewbinding.ViewBindings;

public class WhatappsActivity extends ObserverActivity implements View.OnClickListener {

    public WhatsAppViewModel viewModel;
    public long totalSize;
    /**
     * Set once in onCreate from the views found there; the click listeners below are attached
     * through it.
     */
    public ActivityWhatappsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so nothing is attached yet; setContentView attaches the root
        // only after every lookup has succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_whatapps, null, false);
        // The result is discarded; the call only checks that the view exists and throws if it does
        // not.
        requireView(R.id.audios, view);
        Button audiosBtn = (Button) requireView(R.id.audios_btn, view);
        RecyclerView audiosRv = (RecyclerView) requireView(R.id.audios_rv, view);
        TextView audiosSize = (TextView) requireView(R.id.audios_size, view);
        requireView(R.id.document, view);
        Button documentBtn = (Button) requireView(R.id.document_btn, view);
        RecyclerView documentRv = (RecyclerView) requireView(R.id.document_rv, view);
        TextView documentSize = (TextView) requireView(R.id.document_size, view);
        requireView(R.id.gifs, view);
        Button gifsBtn = (Button) requireView(R.id.gifs_btn, view);
        RecyclerView gifsRv = (RecyclerView) requireView(R.id.gifs_rv, view);
        TextView gifsSize = (TextView) requireView(R.id.gifs_size, view);
        requireView(R.id.images, view);
        Button imagesBtn = (Button) requireView(R.id.images_btn, view);
        RecyclerView imagesRv = (RecyclerView) requireView(R.id.images_rv, view);
        TextView imagesSize = (TextView) requireView(R.id.images_size, view);
        TextView size = (TextView) requireView(R.id.size, view);
        requireView(R.id.stickers, view);
        Button stickersBtn = (Button) requireView(R.id.stickers_btn, view);
        RecyclerView stickersRv = (RecyclerView) requireView(R.id.stickers_rv, view);
        TextView stickersSize = (TextView) requireView(R.id.stickers_size, view);
        requireView(R.id.title, view);
        requireView(R.id.videos, view);
        Button videosBtn = (Button) requireView(R.id.videos_btn, view);
        RecyclerView videosRv = (RecyclerView) requireView(R.id.videos_rv, view);
        TextView videosSize = (TextView) requireView(R.id.videos_size, view);
        requireView(R.id.voice, view);
        Button voiceBtn = (Button) requireView(R.id.voice_btn, view);
        RecyclerView voiceRv = (RecyclerView) requireView(R.id.voice_rv, view);
        TextView voiceSize = (TextView) requireView(R.id.voice_size, view);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) view;
        // The arguments are positional and must follow the constructor's parameter order: button,
        // list and size text for each category in turn, with the total size view among them.
        binding = new ActivityWhatappsBinding(root, audiosBtn, audiosRv, audiosSize,
                documentBtn, documentRv, documentSize, gifsBtn, gifsRv,
                gifsSize, imagesBtn, imagesRv, imagesSize, size,
                stickersBtn, stickersRv, stickersSize, videosBtn,
                videosRv, videosSize, voiceBtn, voiceRv, voiceSize);
        setContentView(root);

        viewModel = obtainViewModel(WhatsAppViewModel.class);
        // Each category is scanned in the background and shown once its data arrives.
        for (MediaCategory category : MediaCategory.values()) {
            // A separate LiveData for each category, so each observer receives only its own
            // category's result.
            MutableLiveData data = new MutableLiveData();
            ThreadUtils.executeByCached(new FilteredMediaTask(category, data, 1));
            // Observing after the task starts loses nothing, since LiveData gives an observer its
            // latest value once the activity is active, and it drops the observer when the
            // activity is destroyed.
            data.observe(this, new FileListObserver(this, category));
        }

        // The seven buttons share one listener, and onClick tells them apart by view id.
        binding.imageCleanButton.setOnClickListener(this);
        binding.videoCleanButton.setOnClickListener(this);
        binding.audioCleanButton.setOnClickListener(this);
        binding.voiceCleanButton.setOnClickListener(this);
        binding.documentCleanButton.setOnClickListener(this);
        binding.stickerCleanButton.setOnClickListener(this);
        binding.gifCleanButton.setOnClickListener(this);
    }

    /** Returns the child view with the given id, failing when the layout lacks it. */
    private static View requireView(int id, View root) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.images_btn) {
            RouterPostcard.build("/activity/whatapps/file").withString("extra.type", MediaCategory.IMAGE.name()).navigation(null);
            return;
        }
        if (id == R.id.videos_btn) {
            RouterPostcard.build("/activity/whatapps/file").withString("extra.type", MediaCategory.VIDEO.name()).navigation(null);
            return;
        }
        if (id == R.id.audios_btn) {
            RouterPostcard.build("/activity/whatapps/file").withString("extra.type", MediaCategory.AUDIO.name()).navigation(null);
            return;
        }
        if (id == R.id.voice_btn) {
            RouterPostcard.build("/activity/whatapps/file").withString("extra.type", MediaCategory.VOICE.name()).navigation(null);
            return;
        }
        if (id == R.id.document_btn) {
            RouterPostcard.build("/activity/whatapps/file").withString("extra.type", MediaCategory.DOCUMENT.name()).navigation(null);
            return;
        }
        // The last two cases use if/else rather than early returns, but each id still leads to at
        // most one navigation.
        if (id == R.id.stickers_btn) {
            RouterPostcard.build("/activity/whatapps/file").withString("extra.type", MediaCategory.STICKER.name()).navigation(null);
        } else if (id == R.id.gifs_btn) {
            RouterPostcard.build("/activity/whatapps/file").withString("extra.type", MediaCategory.GIF.name()).navigation(null);
        }
    }
}
