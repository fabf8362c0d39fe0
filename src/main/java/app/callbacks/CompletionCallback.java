/*
 * Implements several callback interfaces in one class, where the constructor chosen sets kind and
 * target and each method casts target to the type it needs. The success, failure and complete
 * callbacks all count down a latch held in target, so an instance from the no-argument
 * constructor, whose latch starts at one, is released by whichever outcome arrives first. onResult
 * refreshes one media section and the owning screen's selection. Other members forward an audio
 * sink error to a handler, pass the default display to a callback, or build audio attributes from
 * a config.
 */
package app.callbacks;

import android.media.AudioAttributes;
import android.os.Handler;
import android.view.WindowManager;

import c.plus.plan.cleansimple.ui.activity.VideoCompressActivity;
import c.plus.plan.cleansimple.ui.activity.WhatappsFileActivity;

import com.google.android.gms.internal.ads.TrashConfirmListener;

import adapter.GroupSelectionListener;
import adapter.GroupedListAdapter;
import audio.AudioConfig;
import audio.AudioErrorRunnable;
import audio.AudioRenderer;
import audio.CapturePolicyApi;
import audio.SpatializationApi;
import common.DeviceInfo;
import common.Logs;
import display.DisplayCallback;
import section.MediaSection;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import video.DisplayHelper;

import java.util.concurrent.CountDownLatch;

/**
 * Callbacks for several listener interfaces; {@code kind} and the type of {@code target} select the behaviour.
 */
public final class CompletionCallback implements GroupSelectionListener, DisplayHelper, SuccessListener, FailureListener, CompleteListener {
    /**
     * Switch value for onResult: 0 means a VideoCompressActivity target and any other value a
     * WhatappsFileActivity target. The no-argument constructor sets 5 and the AudioConfig
     * constructor sets 2.
     */
    public final int kind;
    /**
     * Its runtime type must match the method called, since a mismatch throws ClassCastException at
     * the cast.
     */
    public final Object target;

    public CompletionCallback(Object target, int kind) { this.kind = kind; this.target = target; }

    /**
     * Once the count reaches zero, waiters are released and further countDown calls from the other
     * outcome callbacks have no effect.
     */
    @Override public void onSuccess(Object response) { ((CountDownLatch) target).countDown(); }
    
    @Override public void onFailure(Exception e) { ((CountDownLatch) target).countDown(); }
    
    @Override public void onComplete() { ((CountDownLatch) target).countDown(); }

    public void  reportAudioSinkError (Exception error) 
    { 
    	Logs.error("MediaCodecAudioRenderer", "Audio sink error", error);
        TrashConfirmListener core = ((AudioRenderer) target).eventDispatcher;
        Handler handler = (Handler) core.u;
        // The error is always logged first; with no handler it is only logged and no runnable is
        // posted.
        if (handler != null) { handler.post(new AudioErrorRunnable(core, error, 1)); }
    }

    /**
     * The section's header and items are redrawn before the screen recounts its selection.
     */
    @Override public void  onResult     (GroupedListAdapter group) { 
        switch (kind) {
            case 0: {
                VideoCompressActivity activity = (VideoCompressActivity) target;
                MediaSection section = activity.adapter.getSection(group);
                section.notifyHeaderChanged();
                section.notifyAllItemsChanged();
                activity.updateSelectionState();
                return;
            }
            default: {
                // Every kind other than 0 takes this branch, including 2 and 5 from the other
                // constructors.
                WhatappsFileActivity activity = (WhatappsFileActivity) target;
                MediaSection section = activity.adapter.getSection(group);
                section.notifyHeaderChanged();
                section.notifyAllItemsChanged();
                activity.updateSelection();
                return;
            }
        }
    }
    
    /**
     * The display is fetched from the WindowManager in target and handed to the callback
     * synchronously, on the calling thread.
     */
    @Override public void  applyDefaultDisplay (DisplayCallback callback)   { callback.onDisplay(((WindowManager) target).getDefaultDisplay()); }
    
    /**
     * No code in this class registers anything, so there is nothing to undo here.
     */
    @Override public void  unregister   () { }

    public CompletionCallback() { this.kind = 5; this.target = new CountDownLatch(1); }

    public CompletionCallback(AudioConfig config) {
        this.kind = 2;
        // Content type, flags and usage are set on every platform version, and target ends up
        // holding the built AudioAttributes rather than the config.
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(config.contentType)
                .setFlags(config.flags)
                .setUsage(config.usage);
        
        // the extra attributes exist only on newer platform versions
        if (DeviceInfo.sdkInt >= 29) { CapturePolicyApi.apply(builder, config.capturePolicy); }
        if (DeviceInfo.sdkInt >= 32) { SpatializationApi.apply(builder, config.spatialization); }
        this.target = builder.build();
    }
}
