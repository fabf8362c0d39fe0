/*
 * Bundles unrelated helpers behind many small interfaces in one class, with the int kind field
 * choosing what the shared interface methods return, mainly in zza_2 and construct. The static
 * helpers work alone: one builds track selections from bitrate checkpoints, two format and shrink
 * stack traces, several check and request media permissions, one starts the ad overlay, and one
 * fetches an app set ID over a raw binder call. The only shared state is the static instance,
 * which getInstance creates on first use with kind 0. Most instance methods read nothing but kind,
 * so a helper built with one kind behaves the same on every call.
 */
package app.support;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PowerManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import adapter.ItemAdapter;

import ads.AdServices;

import adutil.AdUtils;

import api.ApiClient;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetServiceProxy;

import callback.ResultHandler;

import click.AdClickListener;

import clock.Clock;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.c8;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.collect.r4_2;
import com.google.common.collect.t4;
import com.google.gson.internal.ObjectConstructor;
import basic.PictureCommonFragment;

import common.ListConverterKey;

import compat.PermissionCheck;
import compat.VersionPolicy;
import compat.VersionSource;

import item.ItemInfo;

import launch.OverlayLauncher;

import measurement.ChunkIterator;
import measurement.MeasurementHandler;

import permission.PermissionHelper;

import provider.ValueProvider;

import remote.RemoteCall;

import session.ActivityHolder;
import session.SessionOptions;
import session.SessionTarget;
import session.SessionTask;

import task.TaskStarter;

import tasks.TaskSource;

import trace.TrimStrategy;

import trackselection.AdaptationCheckpoint;
import trackselection.AdaptiveTrackSelection;
import trackselection.FixedTrackSelection;
import trackselection.TrackDefinition;
import trackselection.TrackSelection;

import upstream.BandwidthMeter;
import upstream.PendingTask;

import worker.WorkerThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeMap;

public class MultiHelper implements p0_2, ObjectConstructor, TaskStarter, ActivityHolder, ResultHandler, TrimStrategy, VersionPolicy, RemoteCall, ValueProvider, ChunkIterator, MeasurementHandler {

    /**
     * Created lazily by getInstance with kind 0; it is public and not final, so any code can also
     * assign it directly.
     */
    public static MultiHelper instance = null;
    public static MultiHelper fallbackInstance = null;

    // Selects which implementation the shared methods use.
    public final int kind;

    public MultiHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The tag argument is not stored; only kind is kept.
     */
    public MultiHelper(Object tag, int kind) {
        this.kind = kind;
    }

    /**
     * Always uses kind 6; the power manager it looks up is not stored anywhere.
     */
    public MultiHelper(Context context) {
        this.kind = 6;
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    @Override
    public Object zza_2() {
        // Kind 7 returns a fresh consent object, while 26, 27, 28 and every other kind, including
        // 0 from getInstance, first call get() on a holder's u field, discard the result and
        // return a Boolean flag value.
        switch (kind) {
            case 7:
                return new com.google.android.gms.internal.consent_sdk.b_2();
            case 26:
                y9_2.u.get();
                return (Boolean) aa_2.j.a();
            case 27:
                y9_2.u.get();
                return (Boolean) aa_2.a.a();
            case 28:
                c8.u.get();
                return (Boolean) e8_2.c.a();
            default:
                i8_2.u.get();
                return (Boolean) k8_2.c.a();
        }
    }

    @Override
    public boolean startTask(final String taskName) {
        // Returns true as soon as the thread is started, without waiting for it, so the result
        // says nothing about whether the task succeeded.
        new WorkerThread(2, taskName).start();
        return true;
    }

    @Override
    public String lookupFlags(String key, String value) {
        // Always null, whatever key and value are passed.
        return null;
    }

    @Override
    public boolean next() {
        // Acts as an empty sequence: next always reports no element, and both read methods below
        // always throw NoSuchElementException.
        return false;
    }

    @Override
    public long readLong() {
        throw new NoSuchElementException();
    }

    @Override
    public long peekLong() {
        throw new NoSuchElementException();
    }

    /**
     * Gives each definition a selection at the same index: null or trackless definitions stay
     * null, one-track definitions get a fixed selection, and the rest get an adaptive selection
     * fed with bitrate checkpoints built here.
     */
    public TrackSelection[] createTrackSelections(TrackDefinition[] definitions, BandwidthMeter meter) {
        // One checkpoint builder per definition, each seeded with a (0, 0) checkpoint; definitions
        // that are null or have fewer than two tracks get null, so later checkpoint calls skip
        // them.
        ArrayList<ImmutableList.Builder<AdaptationCheckpoint>> trackBitrateEstimators = new ArrayList<>();
        for (int i = 0; i < definitions.length; i++) {
            TrackDefinition definition = definitions[i];
            if (definition != null && definition.tracks.length > 1) {
                ImmutableList.Builder<AdaptationCheckpoint> builder = ImmutableList.builder();
                builder.add(new AdaptationCheckpoint(0, 0));
                trackBitrateEstimators.add(builder);
            } else {
                trackBitrateEstimators.add(null);
            }
        }
        // For each definition, the bitrates of its tracks, with unknown (-1) stored as 0 and then
        // sorted ascending; null definitions get an empty array.
        long[][] trackBitrates = new long[definitions.length][];
        for (int i = 0; i < definitions.length; i++) {
            TrackDefinition definition = definitions[i];
            if (definition == null) {
                trackBitrates[i] = new long[0];
            } else {
                trackBitrates[i] = new long[definition.tracks.length];
                for (int j = 0; j < definition.tracks.length; j++) {
                    long trackBitrate = definition.group.formats[definition.tracks[j]].bitrate;
                    trackBitrates[i][j] = trackBitrate != -1 ? trackBitrate : 0;
                }
                Arrays.sort(trackBitrates[i]);
            }
        }
        // Per-definition position in its sorted bitrates; all start at 0, the lowest bitrate.
        int[] trackBitratesSorted = new int[definitions.length];
        long[] trackSelectionsTotalBitrate = new long[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            // Totals start at each definition's lowest bitrate, or 0 when it has none.
            trackSelectionsTotalBitrate[i] = trackBitrates[i].length == 0 ? 0 : trackBitrates[i][0];
        }
        // Records the first checkpoint, with every definition at its lowest bitrate.
        AdaptiveTrackSelection.addCheckpoint(trackBitrateEstimators, trackSelectionsTotalBitrate);
        // Gathers (key, definition index) pairs; the order of its values later decides which
        // definition steps up its bitrate next.
        r4_2 effectiveBitrateIndex = new t4(Ordering.natural())
                .c()
                .f();

        for (int i = 0; i < definitions.length; i++) {
            // Definitions with fewer than two bitrates have no step to take, so they add no keys.
            if (trackBitrates[i].length <= 1) {
                continue;
            }
            double[] logBitrates = new double[trackBitrates[i].length];
            for (int j = 0; j < trackBitrates[i].length; j++) {
                logBitrates[j] = trackBitrates[i][j] != -1 ? Math.log(trackBitrates[i][j]) : 0;
            }
            // Keys are positions on a log scale between the lowest and highest bitrate of one
            // definition, so definitions with very different bitrates can be compared.
            double totalRange = logBitrates[logBitrates.length - 1] - logBitrates[0];
            for (int j = 0; j < logBitrates.length - 1; j++) {
                double logBitrate = logBitrates[j];
                double nextLogBitrate = logBitrates[j + 1];
                // Example: bitrates 100, 400 and 1600 have logs spaced ln 4 apart, so the total
                // range is 2 ln 4 and the two midpoints give keys 0.25 and 0.75; when all bitrates
                // are equal, every key is 1.
                double midLogBitrate = (logBitrate + nextLogBitrate) * 0.5;
                double key = totalRange == 0
                        ? 1
                        : (midLogBitrate - logBitrates[0]) / totalRange;
                effectiveBitrateIndex.put(key, i);
            }
        }
        // One entry per step, in the order the index keeps them; a definition with n bitrates
        // appears n - 1 times.
        ImmutableList<Integer> effectiveBitrateTracks = ImmutableList.copyOf(effectiveBitrateIndex.values());

        for (int i = 0; i < effectiveBitrateTracks.size(); i++) {
            int trackIndex = effectiveBitrateTracks.get(i);
            // Each entry moves its definition one step up its sorted bitrates and records a
            // checkpoint with the new totals; because there are only n - 1 entries, the position
            // never runs past the end of the array.
            long newBitrate = trackBitrates[trackIndex][++trackBitratesSorted[trackIndex]];
            trackSelectionsTotalBitrate[trackIndex] = newBitrate;
            AdaptiveTrackSelection.addCheckpoint(trackBitrateEstimators, trackSelectionsTotalBitrate);
        }

        // After the last step, the totals of adaptive definitions are doubled and one final
        // checkpoint is recorded.
        for (int i = 0; i < definitions.length; i++) {
            if (trackBitrateEstimators.get(i) != null) {
                trackSelectionsTotalBitrate[i] *= 2;
            }
        }

        AdaptiveTrackSelection.addCheckpoint(trackBitrateEstimators, trackSelectionsTotalBitrate);
        ImmutableList.Builder<ImmutableList<AdaptationCheckpoint>> fullEstimators = ImmutableList.builder();
        for (int i = 0; i < trackBitrateEstimators.size(); i++) {
            ImmutableList.Builder<AdaptationCheckpoint> singleSelectionEstimators = trackBitrateEstimators.get(i);
            // Null builders become empty lists, so the list still lines up with the definitions by
            // index.
            fullEstimators.add(singleSelectionEstimators == null
                    ? ImmutableList
                    .of()
                    : singleSelectionEstimators.build());
        }
        List<ImmutableList<AdaptationCheckpoint>> fullTrackBitrateEstimators = fullEstimators.build();

        TrackSelection[] trackSelections = new TrackSelection[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            if (definitions[i] == null || definitions[i].tracks.length == 0) {
                continue;
            }

            if (definitions[i].tracks.length == 1) {
                trackSelections[i] = new FixedTrackSelection(
                        definitions[i].group,
                        new int[]{definitions[i].tracks[0]});
            } else {
                // Each adaptive selection gets the checkpoint list at its own index, along with
                // the shared meter and the default clock.
                trackSelections[i] = new AdaptiveTrackSelection(
                        definitions[i].group,
                        definitions[i].tracks,
                        definitions[i].type,
                        meter,
                        10000,
                        25000,
                        25000,
                        1279,
                        719,
                        0.7F,
                        0.75F,
                        fullTrackBitrateEstimators.get(i),
                        Clock.DEFAULT);
            }
        }

        return trackSelections;
    }

    @Override
    public PendingTask createSession(SessionTarget target, SessionOptions options) {
        // Wraps the target and options, unchanged, in a new SessionTask on each call.
        return new SessionTask(target, options);
    }

    @Override
    public PendingTask emptyFuture() {
        // Same as createSession, but with the default target and null options.
        return new SessionTask(SessionTarget.DEFAULT, null);
    }

    public static MultiHelper getInstance() {
        // Double-checked locking: the second check inside the lock makes sure only one of several
        // racing threads creates the instance.
        if (instance == null) {
            synchronized (MultiHelper.class) {
                if (instance == null) {
                    instance = new MultiHelper(0);
                }
            }
        }
        return instance;
    }

    @Override
    public Object construct() {
        // Returns a new, empty collection on each call: a TreeMap for kind 8 and a LinkedHashSet
        // for any other kind.
        switch (kind) {
            case 8:
                return new TreeMap<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public com.google.android.exoplayer2.o_2 selectModule(Context context, String moduleId, VersionSource versions) {
        com.google.android.exoplayer2.o_2 result = new com.google.android.exoplayer2.o_2();
        // Fills field a with the local version, b with the remote version and c with the choice;
        // the remote lookup gets true only when no local version exists (0).
        int localVersion = result.a = versions.getLocalVersion(context, moduleId);
        int remoteVersion;
        if (localVersion != 0) {
            remoteVersion = versions.getRemoteVersion(context, moduleId, false);
        } else {
            remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        }
        result.b = remoteVersion;
        // c is 0 when neither version exists, -1 when the local version is at least the remote
        // one, and 1 otherwise; for example, local 3 and remote 5 give 1, and local 5 and remote 5
        // give -1.
        if (localVersion == 0 && remoteVersion == 0) {
            result.c = 0;
        } else if (localVersion >= remoteVersion) {
            result.c = -1;
        } else {
            result.c = 1;
        }
        return result;
    }

    /**
     * Builds text in the form app.Main.run(Main.java:12); native frames show (Native Method) even
     * when a file name exists, a negative line number drops the colon part, and a null or empty
     * file name gives (Unknown Source).
     */
    public static String formatStackFrame(StackTraceElement stackTraceElement) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(stackTraceElement.getClassName());
        stringBuilder.append(".");
        stringBuilder.append(stackTraceElement.getMethodName());
        if (stackTraceElement.isNativeMethod()) {
            stringBuilder.append("(Native Method)");
        } else if (stackTraceElement.getFileName() != null && stackTraceElement.getFileName().length() > 0) {
            stringBuilder.append("(");
            stringBuilder.append(stackTraceElement.getFileName());

            if (stackTraceElement.getLineNumber() >= 0) {
                stringBuilder.append(":");
                stringBuilder.append(stackTraceElement.getLineNumber());
            }
            stringBuilder.append(")");
        } else {
            stringBuilder.append("(Unknown Source)");
        }
        return stringBuilder.toString();
    }

    /**
     * Scans left to right, and whenever a frame repeats, checks whether the whole segment since
     * its last occurrence repeats right away; runs of such segments are cut after the tenth copy,
     * while single frames are always kept.
     */
    @Override
    public StackTraceElement[] dedupeStackTrace(StackTraceElement[] stackTrace) {
        // Index of the last occurrence of each frame, used to find repeating segments.
        HashMap<StackTraceElement, Integer> lastSeen = new HashMap<>();

        StackTraceElement[] deDuplicatedStackTrace = new StackTraceElement[stackTrace.length];
        // Counts consecutive copies of the current repeating segment, the first one included; any
        // frame that does not repeat resets it to 1.
        int repetitions = 1;
        int cachedIndex = 0;
        int lastIndex;

        // The index jumps past a whole matched segment, so frames inside it are never looked up on
        // their own.
        for (int i = 0; i < stackTrace.length; i = lastIndex + 1) {
            StackTraceElement ste = stackTrace[i];
            Integer lastSeenIndex = lastSeen.get(ste);

            boolean repeated = false;
            int segmentLength = 0;
            if (lastSeenIndex != null) {
                // Example: for A B A B A B C, the A at index 2 was last seen at 0, so the segment
                // length is 2 and A B is compared with A B; a match is found again at index 4, and
                // C then resets the count.
                segmentLength = i - lastSeenIndex;
                // The possible repeat must fit within the remaining frames; otherwise the frame is
                // treated as new.
                if (i + segmentLength <= stackTrace.length) {
                    repeated = true;
                    for (int j = 0; j < segmentLength; j++) {
                        if (!stackTrace[lastSeenIndex + j].equals(stackTrace[i + j])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }

            if (repeated) {
                // A repeating segment is kept at most 10 times in a row.
                if (repetitions < 10) {
                    // Once ten copies have been kept, further matching segments are skipped but
                    // still advance the index.
                    System.arraycopy(stackTrace, i, deDuplicatedStackTrace, cachedIndex, segmentLength);
                    cachedIndex += segmentLength;
                    repetitions++;
                }
                lastIndex = i + segmentLength - 1;
            } else {
                deDuplicatedStackTrace[cachedIndex] = stackTrace[i];
                cachedIndex++;
                repetitions = 1;
                lastIndex = i;
            }

            // Only the frame at i is recorded, so frames inside a skipped segment keep their older
            // indexes.
            lastSeen.put(ste, i);
        }

        StackTraceElement[] trimmedDeDuplicatedStackTrace = new StackTraceElement[cachedIndex];
        System.arraycopy(deDuplicatedStackTrace, 0, trimmedDeDuplicatedStackTrace, 0, cachedIndex);

        // Returns the original array when nothing was dropped, and otherwise a copy cut to the
        // kept frames; an empty input returns itself.
        return (cachedIndex < stackTrace.length) ? trimmedDeDuplicatedStackTrace : stackTrace;
    }

    public static boolean hasMediaPermission(Context context, int mediaType) {
        // On API 33 and later, the per-media read permissions apply; earlier versions check only
        // READ_EXTERNAL_STORAGE, whatever the media type.
        if (Build.VERSION.SDK_INT >= 33) {
            // 1: images, 2: video, 3: audio, anything else: images and video
            if (mediaType == 1) return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
            if (mediaType == 2) return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_VIDEO});
            if (mediaType == 3) return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_AUDIO});
            return hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_IMAGES}) &&
                    hasPermissions(context, new String[]{Manifest.permission.READ_MEDIA_VIDEO});
        } else {
            return hasPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        boolean hasPermissions = true;
        for (String permission : permissions) {
            // Any result other than 0 (granted) counts as missing, and the loop stops at the first
            // one; an empty array returns true.
            if (PermissionCheck.checkSelfPermission(context.getApplicationContext(), permission) != 0) {
                hasPermissions = false; break;
            }
        }
        return hasPermissions;
    }

    /**
     * Does nothing, and never calls the callback, when the fragment's activity is reported
     * destroyed or the fragment is not a PictureCommonFragment.
     */
    public static void requestMediaPermissions(Fragment fragment, String[] manifestAry, ResultCallback resultCallback) {
        ArrayList<String[]> applyList = new ArrayList<>();
        applyList.add(manifestAry);
        if (!ListConverterKey.isDestroyed(fragment.getActivity())) {
            if (fragment instanceof PictureCommonFragment) {
                FragmentActivity activity = fragment.getActivity();
                List<String> permissionList = new ArrayList<>();
                for (String[] manifests : applyList) {
                    for (String manifest : manifests) {
                        if (PermissionCheck.checkSelfPermission(activity, manifest) != 0) {
                            permissionList.add(manifest);
                        }
                    }
                }
                // Only permissions not yet granted are requested, with request code 10086; the
                // callback is kept on the fragment for the result, and when nothing is missing
                // onAllGranted runs at once.
                if (permissionList.size() > 0) {
                    ((PictureCommonFragment) fragment).setPermissionsResultAction(resultCallback);
                    String[] permissions = new String[permissionList.size()];
                    permissionList.toArray(permissions);
                    fragment.requestPermissions(permissions, 10086);
                    PermissionHelper.requestPermissions(activity, permissions, 10086);
                } else {
                    resultCallback.onAllGranted();
                }
            }
        }
    }

    /**
     * Throws ClassCastException when item is not an ItemInfo.
     */
    public int getCount(Object item) {
        ItemInfo info = (ItemInfo) item;
        return info.count;
    }

    /**
     * Like getCount, throws ClassCastException when item is not an ItemInfo.
     */
    public boolean isEnabled(Object item) {
        ItemInfo info = (ItemInfo) item;
        return info.enabled;
    }

    public boolean isWrapped(CharSequence charSequence) {
        // True only for ItemAdapter instances; null gives false.
        return charSequence instanceof ItemAdapter;
    }

    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        // When D is 4 and v is null, the overlay opens directly after notifying the click listener
        // and overlay callback if they are present; in every other case it goes through the
        // AdActivity intent below.
        if (adOverlayInfoParcel.D == 4 && adOverlayInfoParcel.v == null) {
            AdClickListener clickListener = adOverlayInfoParcel.u;

            if (clickListener != null) {
                clickListener.onAdClicked();
            }

            c30 overlayCallback = adOverlayInfoParcel.N;
            if (overlayCallback != null) {
                overlayCallback.z();
            }

            Activity activity = adOverlayInfoParcel.w.g();
            zzc launchInfo = adOverlayInfoParcel.n;
            OverlayLauncher overlayLauncher = AdServices.INSTANCE.overlayLauncher;

            // Launches from the activity taken from w only when that activity exists and
            // launchInfo has C set; otherwise it uses the given context.
            OverlayLauncher.launch(activity != null && launchInfo != null && launchInfo.C ? activity : context, adOverlayInfoParcel.n, adOverlayInfoParcel.B, launchInfo != null ? launchInfo.B : null);
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.F.w);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        // The parcel is wrapped in a one-entry Bundle, and the bundle is stored under the same key
        // as an intent extra.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);

        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        AdUtils adUtils = AdServices.INSTANCE.adUtils;
        AdUtils.startActivity(context, intent);
    }

    @Override
    public void fetchAppSetId(Object appSetClient, Object completionSource) {
        try {
            ApiClient client;
            TaskSource taskSource;

            // Throws ClassCastException, rethrown unchanged below, when the arguments are not an
            // AppSetClient and a TaskSource.
            client = (AppSetClient) appSetClient;
            taskSource = (TaskSource) completionSource;

            AppSetServiceProxy service;
            zza appSetRequest;
            Parcel data;
            Parcel reply;

            service = (AppSetServiceProxy) client.getService();

            appSetRequest = new zza(null, null);
            data = Parcel.obtain();
            // Builds the call by hand, in AIDL order: the interface token, then 1 to mark a
            // non-null request followed by the request, then a callback binder that carries the
            // task source.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");

            data.writeInt(1);
            appSetRequest.writeToParcel(data, 0);

            data.writeStrongBinder(new AppSetCallback(taskSource));

            reply = Parcel.obtain();

            try {
                // Transaction code 1 is sent synchronously (flags 0); readException rethrows any
                // exception the remote side wrote into the reply.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged rather than wrapped in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so it never fails and the original throwable propagates; the
        // declared return type only lets callers write throw, and the method never returns
        // normally.
        throw (T) thrown;
    }

}
