/*
 * Holds a task selector and two untyped arguments, and when run it performs the selected task on
 * the calling thread by casting target and payload to the types that task expects. Each kind from
 * 0 to 27 has its own branch, and every other value falls to the default branch. A wrong pairing
 * of kind and arguments therefore surfaces only as a ClassCastException inside run(). The tasks
 * include swapping a video surface, applying seek info to a progressive media period, folding a
 * playback-info update into a player, handling an incoming RTSP message, completing providers and
 * result holders, and releasing an audio track. Four of the tasks sit in private helper methods;
 * the rest run inline in run().
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;

import strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import room.MultiInstanceInvalidationClient;
import room.MultiInstanceInvalidationClient$callback$1;
import room.TransactionExecutor;

import app.media.PeriodId;
import app.media.ProgressivePeriod;
import app.media.Triple;

import ads.AdRequestConfig;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.d2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.f2_2;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.m0_2;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.n2_2;
import com.google.android.exoplayer2.q2_2;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.u1_2;
import com.google.android.gms.internal.ads.TrashConfirmListener;
import com.google.android.gms.internal.ads.ProcessConfirmListener;
import com.google.android.gms.internal.ads.ImageCompressConfirmListener;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.d1_2;
import com.google.common.collect.f1_2;
import com.google.common.collect.y0_2;

import app.codec.PendingRequest;
import app.codec.RtpInfoParser;
import app.codec.RtspClient;
import app.codec.RtspHeaders;
import app.codec.RtspTiming;
import app.codec.RtspUtil;
import app.codec.SdpParser;
import app.codec.TaggedHolder;

import app.callbacks.DialogActionListener;

import app.data.Handlers;

import app.router.ObserverHolder;
import app.router.RouterPostcard;

import app.report.ReportController;
import app.report.ReportSettings;

import app.keys.KeyValues;

import app.sender.ForcedSender;

import app.transport.TransportContext;
import app.transport.TransportImpl;
import app.transport.TransportRuntime;

import app.events.Priority;

import app.util.Checks;
import app.util.CountSource;
import app.util.Util;

import app.listener.IntListener;

import app.analytics.AnalyticsCollector;
import app.analytics.EventTask;
import app.analytics.EventTime;

import app.audio.AudioOutput;

import app.video.VideoSize;

import app.playback.PlaybackInfoUpdate;

import app.drm.DrmSessionReference;

import app.extractor.SeekInfo;
import app.extractor.UnseekableInfo;

import app.inject.DeferredProvider;
import app.inject.LazySet;

import app.provider.Provider;
import app.provider.ProviderHandler;

import app.executor.TaskResult;
import app.executor.ThreadSetup;

import app.concurrent.ValueHolder;

import app.source.UriLoader;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.regex.Matcher;

/**
 * Runs one of several small tasks; {@code kind} selects the task, {@code target} and
 * {@code payload} are its arguments.
 */
public final class DelegatingRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 27 each have a case, and any other value, negatives
     * included, takes the default branch, which expects a DialogActionListener and a VideoSize.
     */
    public final int kind;
    /**
     * First argument of the selected task. Its required type differs per kind, and several
     * branches null-check it with getClass() before doing any work.
     */
    public final Object target;
    /**
     * Second argument of the selected task. Its type also depends on kind, for example a Runnable,
     * a Uri, a Map or a list of RTSP message lines.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them. A mismatch between kind and argument types is
     * only detected when run() casts them.
     */
    public DelegatingRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Case 22 uploads the sender's transport context at the highest priority through the runtime
     * uploader. Afterwards it counts down the CountDownLatch held in payload, so a thread waiting
     * on that latch is released after both success and failure.
     */
    private void sendForced() {
        ForcedSender sender = (ForcedSender) target;
        // Throws NullPointerException for a null target before anything is uploaded or the latch
        // is touched.
        sender.getClass();
        try {
            TransportImpl transport = sender.transport;
            Priority priority = Priority.HIGHEST;
            // transport is declared as TransportImpl, so this test is false only when it is null.
            // A null transport takes the warning branch instead of the upload.
            if (transport instanceof TransportImpl) {
                TransportContext event = transport.context.withPriority(priority);
                TransportRuntime.getInstance().uploader.upload(event, 1);
            } else {
                String tag = com.google.common.util.concurrent.TransportLogging.getTag("ForcedSender");
                // The warning is written only when the WARN level is enabled for the tag.
                if (Log.isLoggable(tag, Log.WARN)) {
                    Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
                }
            }
        } catch (Exception e) {
            // ignored
        }
        ((CountDownLatch) payload).countDown();
    }

    /**
     * Case 25 reads the count from target and passes it straight to the IntListener in payload, on
     * whatever thread runs this task.
     */
    private void dispatchCount() {
        int count = ((CountSource) target).getCount();
        ((IntListener) payload).onValue(count);
    }

    /**
     * Case 26 reaches the AnalyticsCollector through the chain holder.v, n, L. It takes one
     * current EventTime and uses it both as the event time passed to sendEvent and inside the
     * EventTask that carries the payload string under event id 1012.
     */
    private void logEvent() {
        TrashConfirmListener holder = (TrashConfirmListener) target;
        holder.getClass();
        AnalyticsCollector logger = ((e0_2) holder.v).n.L;
        EventTime event = logger.currentEventTime();
        logger.sendEvent(event, 1012, new EventTask(event, (String) payload, 16));
    }

    /**
     * Case 27 flushes and releases the track. The finally block calls open() on the payload even
     * if flush or release throws, and it decrements the shared AudioOutput.pendingReleaseCount
     * under AudioOutput.releaseLock.
     */
    private void releaseAudioTrack() {
        AudioTrack track = (AudioTrack) target;
        AdRequestConfig config = (AdRequestConfig) payload;
        try {
            track.flush();
            track.release();
        } finally {
            config.open();
            synchronized (AudioOutput.releaseLock) {
                // Only the release that brings the count to zero shuts the static executor down
                // and sets it to null. For example, with two releases pending, the first leaves 1
                // and the second reaches 0 and shuts it down.
                if (--AudioOutput.pendingReleaseCount == 0) {
                    AudioOutput.releaseExecutor.shutdown();
                    AudioOutput.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Switches on kind. Each branch casts target and payload first, so wrong argument types throw
     * ClassCastException before that branch changes any state.
     */
    @Override
    public final void run() {
        // position starts at -9223372036854775807L, which is Long.MIN_VALUE + 1, and keeps it
        // unless case 8 computes a value. flag starts at 1. Case 6 reads flag unchanged, so a
        // period that is not live gets dataType 1.
        long position = -9223372036854775807L;
        int flag = 1;
        switch (kind) {
            case 0:
                // Case 0 builds a new Surface over the texture in payload and stores both on the
                // holder. It hands the new surface to each listener's player through i0, and only
                // then releases the previous texture and surface.
                ActivityHolder holder = (ActivityHolder) target;
                SurfaceTexture oldTexture = holder.texture;
                Surface oldSurface = holder.surface;
                SurfaceTexture texture;
                Surface newSurface = new Surface(texture = (SurfaceTexture) payload);
                holder.texture = texture;
                holder.surface = newSurface;
                // The CopyOnWriteArrayList iterator works on a snapshot, so listeners added or
                // removed during this loop do not affect which listeners get the new surface.
                for (e0_2 listener : (CopyOnWriteArrayList<e0_2>) holder.listeners) {
                    listener.n.i0(newSurface);
                }
                // Both old values are null on the first swap, when the holder had no texture or
                // surface yet.
                if (oldTexture != null) oldTexture.release();
                if (oldSurface != null) oldSurface.release();
                break;
            case 1:
                // Case 1 runs the payload task and calls owner.a() in a finally block. a()
                // therefore runs even when the task throws, and the exception still leaves run().
                Runnable task = (Runnable) payload;
                androidx.appcompat.app.r_2 owner = (androidx.appcompat.app.r_2) target;
                // A null owner throws NullPointerException here, before the task runs at all.
                owner.getClass();
                try {
                    task.run();
                } finally {
                    owner.a();
                }
                break;
            // Case 2 passes the Typeface payload to c() on the target.
            case 2:
                ((androidx.core.content.res.p_2) target).c((Typeface) payload);
                break;
            case 3:
                // Cases 3 to 5 forward to static helpers. Case 5 passes the Runnable as target and
                // the executor as payload, which is the reverse of case 3's argument order.
                DispatchQueue.a((DispatchQueue) target, (Runnable) payload);
                break;
            case 4:
                MultiInstanceInvalidationClient$callback$1.a0((MultiInstanceInvalidationClient) target, (String[]) payload);
                break;
            case 5:
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) payload);
                break;
            case 6:
                // Case 6 applies a SeekInfo result to a progressive media period, then reports
                // duration, seekability and liveness to the period's listener.
                ProgressivePeriod mediaPeriod = (ProgressivePeriod) target;
                IcyHeaders headers = mediaPeriod.icyHeaders;
                SeekInfo result = (SeekInfo) payload;
                // When ICY headers are present, the stored seekInfo is an UnseekableInfo with the
                // sentinel duration instead of the result. Duration, isSeekable and the listener
                // call still read from result.
                mediaPeriod.seekInfo = headers == null ? result : new UnseekableInfo(-9223372036854775807L);
                mediaPeriod.durationUs = result.getDurationUs();
                boolean isLive;
                // The period counts as live only when its length is not known and the result
                // reports the sentinel duration. For example, lengthKnown false with duration
                // -9223372036854775807 gives isLive true and dataType 7. lengthKnown false with
                // duration 10000000 gives isLive false and dataType 1.
                if (!mediaPeriod.lengthKnown && result.getDurationUs() == -9223372036854775807L) {
                    isLive = true;
                } else {
                    isLive = false;
                }
                mediaPeriod.isLive = isLive;
                mediaPeriod.dataType = isLive ? 7 : flag;
                long durationUs = mediaPeriod.durationUs;
                boolean seekable = result.isSeekable();
                boolean live = mediaPeriod.isLive;
                mediaPeriod.listener.onSourceInfoRefreshed(durationUs, seekable, live);
                // maybeFinishPrepare is called only while prepared is false. A later seek-info
                // result only refreshes the listener.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinishPrepare();
                }
                break;
            case 7:
                // Case 7 acquires a DRM session for the reference only when manager.p is non-zero
                // and the reference has not been released. Otherwise the task does nothing. The
                // acquired session is stored on the reference, and the reference is added to
                // manager.n.
                DrmSessionReference session = (DrmSessionReference) target;
                com.google.android.exoplayer2.drm.b_2 manager = session.drmManager;
                if (manager.p != 0 && !session.released) {
                    Looper looper = manager.t;
                    // Throws NullPointerException if manager.t is null, before f() is called.
                    looper.getClass();
                    session.acquiredSession = manager.f(looper, session.eventDispatcher, (com.google.android.exoplayer2.p0_2) payload, false);
                    manager.n.add(session);
                }
                break;
            case 8:
                // Case 8 merges a PlaybackInfoUpdate into player h0_2. The reason fields are
                // updated on every call, but the new playback info is applied only when the
                // counter player.Y0 reaches zero.
                h0_2 player = (h0_2) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) payload;
                // Subtracts the acknowledged operations from player.Y0 and keeps the new value.
                // For example, Y0 3 with operationAcks 2 leaves 1, so only the reasons are
                // recorded. A later update acking 1 brings it to 0 and applies that update's
                // playbackInfo.
                int remaining = player.Y0 -= update.operationAcks;
                // The discontinuity reason and a1 persist across calls. A discontinuity reported
                // while Y0 was still above zero is therefore still reported when a later update
                // brings it to zero.
                if (update.hasDiscontinuity) {
                    player.Z0 = update.discontinuityReason;
                    player.a1 = true;
                }
                if (update.hasChange) {
                    player.b1 = update.changeReason;
                }
                if (remaining == 0) {
                    q2_2 timeline = ((u1_2) update.playbackInfo).a;
                    // When player.y1.a.q() is false and the new timeline's q() is true, z1 is set
                    // to -1 and A1 to 0.
                    if (!player.y1.a.q() && timeline.q()) {
                        player.z1 = -1;
                        player.A1 = 0L;
                    }
                    if (!timeline.q()) {
                        List list = Arrays.asList(((f2_2) timeline).A);
                        // The timeline's A array must line up one-to-one with player.I, because
                        // each entry is assigned by index below.
                        Checks.checkState(list.size() == player.I.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((g0_2) player.I.get(i)).b = (q2_2) list.get(i);
                        }
                    }
                    // flag becomes 0, and no discontinuity is reported, when a1 is clear or when
                    // the new info's b and d equal player.y1.b and player.y1.r. Otherwise flag
                    // stays 1 and a position is computed.
                    if (player.a1) {
                        if (((u1_2) update.playbackInfo).b.equals(player.y1.b) && ((u1_2) update.playbackInfo).d == player.y1.r) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            // For a non-ad period in a timeline whose q() is false, the position
                            // is d plus x of player.H, read after timeline.h(periodUid, H). For
                            // example, d 2000000 and x 500000 give 2500000. Otherwise the position
                            // is d alone.
                            if (!timeline.q() && !((u1_2) update.playbackInfo).b.isAd()) {
                                u1_2 info = (u1_2) update.playbackInfo;
                                PeriodId id = info.b;
                                long periodPosition = info.d;
                                Object periodUid = id.uid;
                                n2_2 period = player.H;
                                timeline.h(periodUid, period);
                                position = periodPosition + period.x;
                            } else {
                                position = ((u1_2) update.playbackInfo).d;
                            }
                        }
                    } else {
                        flag = 0;
                        position = -9223372036854775807L;
                    }
                    // a1 is cleared before l0, so the next update that brings Y0 to zero starts
                    // without a latched discontinuity.
                    player.a1 = false;
                    // l0 receives the latched change reason b1, whether to report a discontinuity
                    // (flag non-zero), the reason Z0, and the computed position. The position is
                    // the sentinel when no discontinuity is reported.
                    player.l0((u1_2) update.playbackInfo, 1, player.b1, flag != 0, player.Z0, position, -1, false);
                }
                break;
            case 9:
                // Case 9 delivers message d2 on the calling thread by calling message.a.c with d
                // and e.
                d2 message = (d2) payload;
                m0_2 inner = (m0_2) target;
                inner.getClass();
                try {
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (message) {
                    }
                    try {
                        // b(true) is in a finally block, so it runs whether or not c() throws.
                        message.a.c(message.d, message.e);
                    } finally {
                        message.b(true);
                    }
                } catch (ExoPlaybackException e) {
                    // An ExoPlaybackException from delivery is logged and rethrown wrapped in a
                    // RuntimeException, because run() cannot declare checked exceptions.
                    Checks.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                break;
            case 10:
                // Case 10 sets a three-line error on the picker's text field. The lines are the
                // invalid-format message, the expected pattern from payload, and an example made
                // by formatting the date from h0_2.f() with picker.v. picker.a() is called after
                // the error is set.
                Object[] dateArgs = new Object[1];
                com.google.android.material.datepicker.h_2 picker = (com.google.android.material.datepicker.h_2) target;
                TextInputLayout layout = picker.n;
                Context context = layout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                String useMessage = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String) payload).replace(' ', '\u00A0'));
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                Date date = new Date(com.google.android.material.datepicker.h0_2.f().getTimeInMillis());
                dateArgs[0] = picker.v.format(date).replace(' ', '\u00A0');
                layout.setError(invalidFormat + "\n" + useMessage + "\n" + String.format(example, dateArgs));
                picker.a();
                break;
            case 11:
                // Case 11 completes a DeferredProvider with the provider in payload. A second
                // completion, when delegate is no longer EMPTY, throws IllegalStateException.
                DeferredProvider deferred = (DeferredProvider) target;
                Provider provider = (Provider) payload;
                if (deferred.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler previous;
                // Under the deferred's monitor, the current handler is taken, the field is cleared
                // and the provider installed. The handler is then called after the lock is
                // released, so handler code does not run while holding that monitor.
                synchronized (deferred) {
                    previous = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                previous.handle(provider);
                break;
            case 12:
                // Case 12 works under the set's monitor. While values is null the provider is
                // appended to pending unresolved. Once values exists, get() is called immediately
                // and its result is added, with get() running while the lock is held.
                LazySet lazySet = (LazySet) target;
                Provider queuedProvider = (Provider) payload;
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pending.add(queuedProvider);
                    } else {
                        lazySet.values.add(queuedProvider.get());
                    }
                }
                break;
            case 13:
                // Case 13 sets the current thread's priority and, if one is given, its StrictMode
                // thread policy before running the payload. Nothing here restores either setting
                // afterwards, so they remain on the thread.
                ThreadSetup setup = (ThreadSetup) target;
                android.os.Process.setThreadPriority(setup.threadPriority);
                StrictMode.ThreadPolicy policy = setup.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) payload).run();
                break;
            case 14:
                // Case 14 runs the callable and completes the TaskResult inside completer with
                // either its result or the Exception it threw. Errors are not caught and leave
                // run() with the TaskResult left as it was.
                Callable callable = (Callable) target;
                ValueHolder completer = (ValueHolder) payload;
                try {
                    Object callResult = callable.call();
                    ((TaskResult) completer.value).setResult(callResult);
                } catch (Exception e) {
                    ((TaskResult) completer.value).setException(e);
                }
                break;
            case 15:
                // Case 15 adds the holder's observer to the postcard's observable. getClass()
                // throws NullPointerException for a null holder before registration.
                ObserverHolder observerHolder = (ObserverHolder) target;
                observerHolder.getClass();
                ((RouterPostcard) payload).observable.addObserver(observerHolder.observer);
                break;
            case 16:
                // Case 16 sets loading to false before calling load, so load sees the source as
                // not loading.
                UriLoader source = (UriLoader) target;
                source.loading = false;
                source.load((Uri) payload);
                break;
            case 17:
                // Case 17 handles one RTSP message, given as its lines, received by the client in
                // messageHandler.v. The message is logged first. A first line that matches the
                // status-line pattern is treated as a response. Anything else must match the
                // request-line pattern and is answered with 405.
                d1_2 lines = (d1_2) (List) payload;
                ProcessConfirmListener messageHandler = (ProcessConfirmListener) target;
                RtspClient client = (RtspClient) messageHandler.v;
                RtspClient.logMessage(client, lines);
                CharSequence first = (CharSequence) lines.get(0);
                if (RtspUtil.STATUS_LINE_PATTERN.matcher(first).matches()) {
                    // A response to one of our requests
                    CharSequence line = (CharSequence) lines.get(0);
                    Matcher matcher = RtspUtil.STATUS_LINE_PATTERN.matcher(line);
                    Checks.checkArgument(matcher.matches());
                    String codeText = matcher.group(1);
                    codeText.getClass();
                    // The status code is capture group 1 of the status line. For example,
                    // "RTSP/1.0 200 OK" gives 200.
                    int statusCode = Integer.parseInt(codeText);
                    // The first empty line ends the headers and must come after the first line,
                    // otherwise checkArgument rejects the message. For example, lines [status,
                    // "CSeq: 3", "", "v=0"] give bodyStart 2, header lines ["CSeq: 3"] and body
                    // lines ["v=0"].
                    int bodyStart = lines.indexOf("");
                    Checks.checkArgument(bodyStart > 0);
                    List headerLines = lines.subList(1, bodyStart);
                    TaggedHolder headerHolder = new TaggedHolder(0);
                    headerHolder.addHeaders(headerLines);
                    RtspHeaders parser = new RtspHeaders(headerHolder);
                    // The body is built from the lines after the blank line, using a helper
                    // constructed with RtspUtil.LINE_SEPARATOR.
                    String body = new com.google.android.gms.ads.nonagon.signalgeneration.n_2(RtspUtil.LINE_SEPARATOR).d((List) lines.subList(bodyStart + 1, lines.size()));
                    Triple response = new Triple(statusCode, parser, body);
                    RtspHeaders responseHeaders = (RtspHeaders) response.first;
                    // CSeq is required and checked with checkNotNull. parseInt throws
                    // NumberFormatException for non-numeric text. Both happen before the try block
                    // below.
                    String cseq = responseHeaders.get("CSeq");
                    Checks.checkNotNull(cseq);
                    int cseqValue = Integer.parseInt(cseq);
                    // A response whose CSeq has no pending request is ignored. A matching request
                    // is removed before handling, so a repeated response with the same CSeq finds
                    // nothing.
                    PendingRequest pending = (PendingRequest) RtspClient.pendingRequests(client).get(cseqValue);
                    if (pending != null) {
                        RtspClient.pendingRequests(client).remove(cseqValue);
                        int responseCode = response.number;
                        int requestMethod = pending.method;
                        Exception failure;
                        try {
                            // Codes other than 200 are handled as follows. 401 may trigger one
                            // authentication retry. 461 becomes a transport error. 301 and 302
                            // follow the Location header. Any other code becomes a playback error
                            // whose message is the method name, a space and the code.
                            if (responseCode != 200) {
                                if (responseCode != 401) {
                                    if (responseCode != 461) {
                                        // On a redirect, state is set to 0 unless it is -1. A
                                        // missing Location reports a session error. Otherwise the
                                        // uri and user info are replaced from Location, and a
                                        // request is sent to the session uri with the current
                                        // session id.
                                        if (responseCode != 301 && responseCode != 302) {
                                            RtspClient.dispatchError(client, new RtspMediaSource.RtspPlaybackException(RtspUtil.methodName(requestMethod) + " " + responseCode));
                                        } else {
                                            if (client.state != -1) {
                                                client.state = 0;
                                            }
                                            String location = responseHeaders.get("Location");
                                            if (location == null) {
                                                client.sessionListener.onSessionError("Redirection without new location.", null);
                                            } else {
                                                Uri uri = Uri.parse(location);
                                                client.uri = RtspUtil.removeUserInfo(uri);
                                                client.userInfo = RtspUtil.parseUserInfo(uri);
                                                RtspClient.requestSender(client).sendRequest(RtspClient.sessionUri(client), client.sessionId);
                                            }
                                        }
                                    } else {
                                        String reason = RtspUtil.methodName(requestMethod) + " " + responseCode;
                                        // The Transport header of the original request must exist.
                                        // For method 10 without "TCP" in it, for example
                                        // "RTP/AVP;unicast", the UDP-unsupported exception is
                                        // raised. For example, "RTP/AVP/TCP;interleaved=0-1"
                                        // yields a plain playback exception.
                                        String transport = pending.headers.get("Transport");
                                        Checks.checkNotNull(transport);
                                        Exception error = (requestMethod == 10 && !transport.contains("TCP")) ?
                                                new RtspMediaSource.RtspUdpUnsupportedTransportException(reason) :
                                                new RtspMediaSource.RtspPlaybackException(reason);
                                        RtspClient.dispatchError(client, error);
                                    }
                                } else if (client.userInfo != null && !client.receivedAuthChallenge) {
                                    // A 401 leads to a retry only when user info exists and no
                                    // challenge was received before. receivedAuthChallenge is set
                                    // after the retry, so a second 401 takes the plain error
                                    // branch instead of retrying again.
                                    d1_2 challenges = responseHeaders.getAll("WWW-Authenticate");
                                    if (challenges.isEmpty()) {
                                        throw ParserException.createForMalformedManifest("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Each challenge overwrites authInfo. The loop stops at the
                                    // first challenge whose scheme is 2; if none has it, the last
                                    // challenge's info remains.
                                    for (int i = 0; i < challenges.size(); i++) {
                                        client.authInfo = RtspUtil.parseAuthChallenge((String) challenges.get(i));
                                        if (client.authInfo.scheme == 2) {
                                            break;
                                        }
                                    }
                                    RtspClient.requestSender(client).retryLastRequest();
                                    client.receivedAuthChallenge = true;
                                } else {
                                    RtspClient.dispatchError(client, new RtspMediaSource.RtspPlaybackException(RtspUtil.methodName(requestMethod) + " " + responseCode));
                                }
                            } else {
                                // For a 200, methods 1, 3, 7, 8, 9, 11 and 12 need no action.
                                // Methods 2, 4, 5, 6 and 10 pass parsed results to messageHandler.
                                // Any other method number throws IllegalStateException, which the
                                // catches below do not handle.
                                switch (requestMethod) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        break;
                                    case 2:
                                        messageHandler.q(new ImageCompressConfirmListener(12, responseHeaders, SdpParser.parse((String) response.second)));
                                        break;
                                    case 4:
                                        messageHandler.s(new ValueHolder(RtspUtil.parsePublicHeader(responseHeaders.get("Public"))));
                                        break;
                                    case 5:
                                        messageHandler.u();
                                        break;
                                    case 6:
                                        // A missing Range header gives RtspTiming.DEFAULT.
                                        String range = responseHeaders.get("Range");
                                        RtspTiming timing = range == null ? RtspTiming.DEFAULT : RtspTiming.parse(range);
                                        d1_2 rtpInfo;
                                        // A missing RTP-Info header gives an empty list, and an
                                        // RTP-Info header that fails to parse also gives an empty
                                        // list instead of failing the response.
                                        try {
                                            String rtpInfoHeader = responseHeaders.get("RTP-Info");
                                            rtpInfo = rtpInfoHeader == null ? d1_2.of() : RtpInfoParser.parse(RtspClient.sessionUri(client), rtpInfoHeader);
                                        } catch (ParserException e) {
                                            rtpInfo = d1_2.of();
                                        }
                                        messageHandler.v(new ProcessConfirmListener(timing, rtpInfo));
                                        break;
                                    case 10:
                                        // Session and Transport are both required on this
                                        // response. If either is missing, a ParserException is
                                        // raised, which the catch below reports as a playback
                                        // error.
                                        String sessionId = responseHeaders.get("Session");
                                        String transportHeader = responseHeaders.get("Transport");
                                        if (sessionId == null || transportHeader == null) {
                                            throw ParserException.createForMalformedManifest("Missing mandatory session or transport header", null);
                                        }
                                        com.google.android.gms.ads.nonagon.signalgeneration.n_2 sessionInfo = RtspUtil.parseSessionHeader(sessionId);
                                        messageHandler.w(new TaggedHolder(sessionInfo, 2));
                                        break;
                                    default:
                                        throw new IllegalStateException();
                                }
                            }
                        } catch (ParserException e) {
                            // ParserException and IllegalArgumentException, including
                            // NumberFormatException, from any branch above become a playback
                            // error. The pending request has already been removed at this point.
                            failure = e;
                            RtspClient.dispatchError(client, new RtspMediaSource.RtspPlaybackException(failure));
                        } catch (IllegalArgumentException e) {
                            failure = e;
                            RtspClient.dispatchError(client, new RtspMediaSource.RtspPlaybackException(failure));
                        }
                    }
                } else {
                    // A request from the server; answered with 405 Method Not Allowed
                    CharSequence line = (CharSequence) lines.get(0);
                    // The method name and URI are parsed but not kept. They are checked only
                    // through checkArgument and the getClass() null checks.
                    Matcher matcher = RtspUtil.REQUEST_LINE_PATTERN.matcher(line);
                    Checks.checkArgument(matcher.matches());
                    String methodName = matcher.group(1);
                    methodName.getClass();
                    RtspUtil.parseMethod(methodName);
                    String uriString = matcher.group(2);
                    uriString.getClass();
                    Uri.parse(uriString);
                    // The same blank-line rule as for responses applies. The body is built and
                    // then discarded.
                    int bodyStart = lines.indexOf("");
                    Checks.checkArgument(bodyStart > 0);
                    List headerLines = lines.subList(1, bodyStart);
                    TaggedHolder headerHolder = new TaggedHolder(0);
                    headerHolder.addHeaders(headerLines);
                    RtspHeaders requestHeaders = headerHolder.newParser();
                    new com.google.android.gms.ads.nonagon.signalgeneration.n_2(RtspUtil.LINE_SEPARATOR).d((List) lines.subList(bodyStart + 1, lines.size()));
                    // getClass() throws NullPointerException if the request has no CSeq header.
                    String cseq = requestHeaders.get("CSeq");
                    cseq.getClass();
                    int cseqValue = Integer.parseInt(cseq);
                    Triple messageSender;
                    RtspClient senderClient;
                    // The reply is always code 405 with an empty body. Its headers come from the
                    // sending client's userAgent and sessionId plus the request's CSeq.
                    Triple response = new Triple(405, new TaggedHolder((senderClient = (RtspClient) (messageSender = client.messageSender).second).userAgent, senderClient.sessionId, cseqValue).newParser(), "");
                    RtspHeaders responseHeaders = (RtspHeaders) response.first;
                    // The reply is required to carry a CSeq header.
                    Checks.checkArgument(responseHeaders.get("CSeq") != null);
                    y0_2 builder = new y0_2();
                    int responseCode = response.number;
                    Integer codeObject = responseCode;
                    String reasonPhrase;
                    // Maps the code to its reason phrase, and only the codes listed have one; any
                    // other throws IllegalArgumentException. Since the code here is 405, the
                    // phrase is "Method Not Allowed".
                    if (responseCode != 200) {
                        if (responseCode != 461) {
                            if (responseCode != 500) {
                                if (responseCode != 505) {
                                    if (responseCode != 301) {
                                        if (responseCode != 302) {
                                            if (responseCode != 400) {
                                                if (responseCode != 401) {
                                                    if (responseCode != 404) {
                                                        if (responseCode != 405) {
                                                            switch (responseCode) {
                                                                case 454:
                                                                    reasonPhrase = "Session Not Found";
                                                                    break;
                                                                case 455:
                                                                    reasonPhrase = "Method Not Valid In This State";
                                                                    break;
                                                                case 456:
                                                                    reasonPhrase = "Header Field Not Valid";
                                                                    break;
                                                                case 457:
                                                                    reasonPhrase = "Invalid Range";
                                                                    break;
                                                                default:
                                                                    throw new IllegalArgumentException();
                                                            }
                                                        } else {
                                                            reasonPhrase = "Method Not Allowed";
                                                        }
                                                    } else {
                                                        reasonPhrase = "Not Found";
                                                    }
                                                } else {
                                                    reasonPhrase = "Unauthorized";
                                                }
                                            } else {
                                                reasonPhrase = "Bad Request";
                                            }
                                        } else {
                                            reasonPhrase = "Move Temporarily";
                                        }
                                    } else {
                                        reasonPhrase = "Move Permanently";
                                    }
                                } else {
                                    reasonPhrase = "RTSP Version Not Supported";
                                }
                            } else {
                                reasonPhrase = "Internal Server Error";
                            }
                        } else {
                            reasonPhrase = "Unsupported Transport";
                        }
                    } else {
                        reasonPhrase = "OK";
                    }
                    // The status line is formatted with formatInvariant, so the result does not
                    // depend on the default locale. Here it reads "RTSP/1.0 405 Method Not
                    // Allowed".
                    builder.J(Util.formatInvariant("%s %s %s", "RTSP/1.0", codeObject, reasonPhrase));
                    // Writes one "Name: value" line per value, so a header with two values
                    // produces two lines.
                    f1_2 headerMap = responseHeaders.asMultimap();
                    Iterator iterator = headerMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        d1_2 values = headerMap.get_2(name);
                        for (int i = 0; i < values.size(); i++) {
                            builder.J(Util.formatInvariant("%s: %s", name, values.get(i)));
                        }
                    }
                    // The blank line separates the headers from the body, which is empty here.
                    builder.J("");
                    builder.J((String) response.second);
                    d1_2 responseLines = builder.M();
                    // The reply is logged before it is sent on the channel.
                    RtspClient.logMessage(senderClient, responseLines);
                    senderClient.channel.send(responseLines);
                    // Raises messageSender.number to at least one past the server's CSeq. For
                    // example, number 4 with CSeq 7 becomes 8, while number 9 with CSeq 7 stays 9.
                    messageSender.number = Math.max(messageSender.number, cseqValue + 1);
                }
                break;
            // Case 18 stores Boolean.FALSE in the settings under the key given in payload.
            case 18:
                ((ReportSettings) target).put((String) payload, Boolean.FALSE);
                break;
            case 19:
                // Case 19 merges the map into the KeyValues held by customKeys'
                // AtomicMarkableReference and sets the mark to true on the same reference. The
                // write is scheduled after the lock is released.
                ReportController controller = (ReportController) target;
                Map map = (Map) payload;
                MarkedKeys customKeys = controller.core.userData.customKeys;
                // Merging and marking happen together under customKeys' monitor, so both are done
                // while the same lock is held.
                synchronized (customKeys) {
                    ((KeyValues) ((AtomicMarkableReference) customKeys.reference).getReference()).putAll(map);
                    AtomicMarkableReference ref = (AtomicMarkableReference) customKeys.reference;
                    ref.set((KeyValues) ref.getReference(), true);
                }
                customKeys.scheduleWrite();
                break;
            // Cases 20 and 21 pass the violation to FragmentStrictMode's static helpers, one with
            // a policy and the other with a string.
            case 20:
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) payload);
                break;
            case 21:
                FragmentStrictMode.b((String) target, (Violation) payload);
                break;
            case 22:
                sendForced();
                break;
            // Case 23 tells the job service the job is done, with false for wantsReschedule, so no
            // reschedule is requested for these parameters.
            case 23:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) payload, false);
                break;
            case 24:
                // Case 24 null-checks the initializer, then posts a delayed task on the main
                // looper that receives the Context from payload.
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                initializer.getClass();
                // On API 28 and later the handler comes from Handlers.createAsync; earlier
                // versions use a plain Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ?
                        Handlers.createAsync(Looper.getMainLooper()) :
                        new Handler(Looper.getMainLooper());
                // Random delay of 5 to 6 seconds
                int jitter = new Random().nextInt(Math.max(1000, 1));
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 and the delay 5000 to 5999
                // ms. For example, a jitter of 420 posts after 5420 ms.
                handler.postDelayed(new androidx.appcompat.app.o_2((Context) payload, 1), jitter + 5000);
                break;
            case 25:
                dispatchCount();
                break;
            case 26:
                logEvent();
                break;
            case 27:
                releaseAudioTrack();
                break;
            default:
                // Reached for every kind not covered above. The target must be a
                // DialogActionListener whose owner is an e0_2, and the payload must be a
                // VideoSize.
                DialogActionListener listener = (DialogActionListener) target;
                // Throws NullPointerException for a null listener before the player's w1 is
                // changed.
                listener.getClass();
                        h0_2 owningPlayer = ((e0_2) listener.owner).n;
                // The new size is stored on owningPlayer.w1 before event 25 is posted with it.
                VideoSize videoSize = owningPlayer.w1 = (VideoSize) payload;
                d0_2 sizeMessage = new d0_2(videoSize);
                owningPlayer.F.e(25, sizeMessage);
                break;
        }
    }
}
