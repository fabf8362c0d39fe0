/*
 * Implements several single-method callback interfaces in one class, and the integer n, fixed at
 * construction, picks the branch each switching method takes. Instances can act as extractor
 * factories, or as bundle readers that rebuild a window, a track group or a text cue. They can
 * also be component factories for a dependency container, sources of text about the app and
 * device, or reflective constructor lookups. No state is shared across calls beyond n, and no call
 * order is required. The error logger, the cast and the tag matcher ignore n and behave the same
 * for every instance.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import basic.BasicExtractor;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import components.ComponentLookup;
import components.InstanceFactory;
import components.LazyValue;
import components.QualifiedKey;
import concurrency.SingletonExecutor;
import container.ContainerExtractor;
import container.ContainerItem;
import deferred.ProviderCallback;
import deferred.ValueProvider;
import extractor.ExtractorFactory;
import extractor.MediaExtractor;
import objects.ObjectUtils;
import simple.SimpleExtractor;
import tags.TagPredicate;
import tasks.FailureListener;
import text.SubtitleCue;
import tracks.TrackSet;
import versions.VersionEntry;
import versions.VersionPublisher;
import versions.VersionRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/** Serves several single-method callbacks; {@link #n} selects which behaviour applies. */
public final class o2_2 implements g_2, com.google.android.material.textfield.x_2, InstanceFactory, ProviderCallback,
        FailureListener, ExtractorFactory, TagPredicate, com.google.common.base.o_2 {
    /**
     * Never changes after construction, and each switching method compares it only against its own
     * case values. A value a method does not list falls to that method's default, so n=22 makes
     * createExtractors return the basic extractor but makes b(Bundle) take its cue branch.
     */
    public final int n;

    public o2_2(int n) {
        this.n = n;
    }

    private final void h(ValueProvider provider) {
    }

    @Override
    public void onFetchError(Exception exc) {
        // Only logs the exception and returns; nothing is rethrown, so the caller carries on as if
        // the fetch had ended.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public MediaExtractor[] createExtractors() {
        // Each call builds a new one-element array holding a fresh extractor, so callers never
        // share extractor state: n=22 gives the basic one, n=25 the simple one, and every other n
        // the container one.
        switch (n) {
            case 22:
                MediaExtractor[] basicExtractors = {new BasicExtractor()};
                return basicExtractors;
            case 25:
                MediaExtractor[] simpleExtractors = {new SimpleExtractor()};
                return simpleExtractors;
            default:
                MediaExtractor[] containerExtractors = {new ContainerExtractor()};
                return containerExtractors;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Performs only a cast: an object of another type throws ClassCastException, while null
        // passes through as null.
        return (ContainerItem) obj;
    }

    @Override
    public h_2 b(Bundle bundle) {
        Layout.Alignment alignment;
        Layout.Alignment multiRowAlignment;
        // Rebuilds an object from a bundle. Case 0 yields a window, case 1 yields a track group
        // with per-track support and selection arrays, and any other n yields a text cue.
        switch (n) {
            case 0:
                Bundle itemBundle = bundle.getBundle(p2_2.N);
                // A missing nested item bundle falls back to e1_2.z rather than failing.
                e1_2 item = itemBundle == null ? e1_2.z : (e1_2) e1_2.G.b(itemBundle);
                // Absent time keys default to -9223372036854775807L, and the same default is used
                // for the key passed as the tenth argument of the b call below.
                long startTimeMs = bundle.getLong(p2_2.O, -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(p2_2.P, -9223372036854775807L);
                long realtimeOffsetMs = bundle.getLong(p2_2.Q, -9223372036854775807L);
                boolean seekable = bundle.getBoolean(p2_2.R, false);
                boolean dynamic = bundle.getBoolean(p2_2.S, false);
                Bundle liveConfigBundle = bundle.getBundle(p2_2.T);
                p2_2 window = new p2_2();
                // The live configuration stays null when its nested bundle is absent, and the
                // first two arguments are the fixed key p2_2.L and null rather than values read
                // from the bundle.
                window.b(p2_2.L, item, null, startTimeMs, windowStartTimeMs, realtimeOffsetMs, seekable, dynamic, liveConfigBundle == null ? null : (y0_2) y0_2.E.b(liveConfigBundle), bundle.getLong(p2_2.V, 0L), bundle.getLong(p2_2.W, -9223372036854775807L), bundle.getInt(p2_2.X, 0), bundle.getInt(p2_2.Y, 0), bundle.getLong(p2_2.Z, 0L));
                // The b call takes no parameter for this flag, so it is assigned directly on the
                // window afterwards.
                window.E = bundle.getBoolean(p2_2.U, false);
                return window;
            case 1:
                androidx.core.view.h_2 groupCreator = TrackSet.BUNDLE_CREATOR;
                Bundle groupBundle = bundle.getBundle(r2_2.y);
                // Acts as a null check, so a bundle without the group entry throws
                // NullPointerException here instead of inside the creator.
                groupBundle.getClass();
                TrackSet group = (TrackSet) groupCreator.b(groupBundle);
                int[] intArray = bundle.getIntArray(r2_2.z);
                int length = group.length;
                // When an array is absent, a zero-filled array sized to the group is used: a
                // three-track group with no stored arrays gets support {0,0,0} and selected
                // {false,false,false}. A stored array is used as is, whatever its length.
                int[] support = (int[]) ObjectUtils.firstNonNull(intArray, new int[length]);
                boolean[] selected = (boolean[]) ObjectUtils.firstNonNull(bundle.getBooleanArray(r2_2.A), new boolean[length]);
                boolean adaptive = bundle.getBoolean(r2_2.B, false);
                return new r2_2(group, adaptive, support, selected);
            default:
                // Each optional cue field below keeps a fixed default when its key is missing, so
                // a bundle holding only text still yields a cue.
                CharSequence text = bundle.getCharSequence(SubtitleCue.FIELD_TEXT);
                Layout.Alignment storedAlignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.FIELD_TEXT_ALIGNMENT);
                // Both branches give the stored value, so a missing alignment simply stays null.
                if (storedAlignment != null) {
                    alignment = storedAlignment;
                } else {
                    alignment = null;
                }
                Layout.Alignment storedMultiRowAlignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.FIELD_MULTI_ROW_ALIGNMENT);
                if (storedMultiRowAlignment != null) {
                    multiRowAlignment = storedMultiRowAlignment;
                } else {
                    multiRowAlignment = null;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(SubtitleCue.FIELD_BITMAP);
                String lineKey = SubtitleCue.FIELD_LINE;
                // Line and line type are read only when both keys exist. If just one is present,
                // both keep their defaults of negative Float.MAX_VALUE and Integer.MIN_VALUE.
                float line = -3.4028235E38f;
                int lineType = Integer.MIN_VALUE;
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = SubtitleCue.FIELD_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        line = bundle.getFloat(lineKey);
                        lineType = bundle.getInt(lineTypeKey);
                    }
                }
                int lineAnchor = Integer.MIN_VALUE;
                String lineAnchorKey = SubtitleCue.FIELD_LINE_ANCHOR;
                if (bundle.containsKey(lineAnchorKey)) {
                    lineAnchor = bundle.getInt(lineAnchorKey);
                }
                float position = -3.4028235E38f;
                String positionKey = SubtitleCue.FIELD_POSITION;
                if (bundle.containsKey(positionKey)) {
                    position = bundle.getFloat(positionKey);
                }
                String positionAnchorKey = SubtitleCue.FIELD_POSITION_ANCHOR;
                // Uses the same present-or-default rule as line anchor, with Integer.MIN_VALUE as
                // the default.
                int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                // Like the line pair, text size and its type are read only together, so one key
                // alone leaves both at their defaults.
                float textSize = -3.4028235E38f;
                int textSizeType = Integer.MIN_VALUE;
                String textSizeKey = SubtitleCue.FIELD_TEXT_SIZE;
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = SubtitleCue.FIELD_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        textSize = bundle.getFloat(textSizeKey);
                        textSizeType = bundle.getInt(textSizeTypeKey);
                    }
                }
                float size = -3.4028235E38f;
                String sizeKey = SubtitleCue.FIELD_SIZE;
                if (bundle.containsKey(sizeKey)) {
                    size = bundle.getFloat(sizeKey);
                }
                float bitmapHeight = -3.4028235E38f;
                String bitmapHeightKey = SubtitleCue.FIELD_BITMAP_HEIGHT;
                if (bundle.containsKey(bitmapHeightKey)) {
                    bitmapHeight = bundle.getFloat(bitmapHeightKey);
                }
                // Records whether the colour key was present, which the set flag below also
                // requires.
                boolean hasWindowColor = false;
                int windowColor = -16777216;
                String windowColorKey = SubtitleCue.FIELD_WINDOW_COLOR;
                if (bundle.containsKey(windowColorKey)) {
                    windowColor = bundle.getInt(windowColorKey);
                    hasWindowColor = true;
                }
                // The colour only counts as set when the stored flag says so.
                boolean windowColorSet = bundle.getBoolean(SubtitleCue.FIELD_WINDOW_COLOR_SET, false) && hasWindowColor;
                int verticalType = Integer.MIN_VALUE;
                String verticalTypeKey = SubtitleCue.FIELD_VERTICAL_TYPE;
                if (bundle.containsKey(verticalTypeKey)) {
                    verticalType = bundle.getInt(verticalTypeKey);
                }
                // Unlike the other floats, shear defaults to 0.0f rather than negative
                // Float.MAX_VALUE.
                float shearDegrees = 0.0f;
                String shearDegreesKey = SubtitleCue.FIELD_SHEAR_DEGREES;
                if (bundle.containsKey(shearDegreesKey)) {
                    shearDegrees = bundle.getFloat(shearDegreesKey);
                }
                // The constructor takes textSizeType before textSize, the reverse of the order
                // they were read in.
                return new SubtitleCue(text, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
        }
    }

    @Override
    public Object create(ComponentLookup container) {
        Object component;
        // For n 7 to 12 the container is cast to a0_2, so any other ComponentLookup implementation
        // throws ClassCastException. Cases 17 to 19 take executors from lazy values, and case 20
        // returns the shared SingletonExecutor instance.
        switch (n) {
            case 7:
                component = FirebaseSessionsRegistrar.f((androidx.appcompat.widget.a0_2) container);
                break;
            case 8:
                component = FirebaseSessionsRegistrar.e((androidx.appcompat.widget.a0_2) container);
                break;
            case 9:
                component = FirebaseSessionsRegistrar.d((androidx.appcompat.widget.a0_2) container);
                break;
            case 10:
                component = FirebaseSessionsRegistrar.c((androidx.appcompat.widget.a0_2) container);
                break;
            case 11:
                component = FirebaseSessionsRegistrar.a((androidx.appcompat.widget.a0_2) container);
                break;
            case 12:
                component = FirebaseSessionsRegistrar.b((androidx.appcompat.widget.a0_2) container);
                break;
            case 17:
                component = (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                break;
            case 18:
                component = (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                break;
            case 19:
                component = (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                break;
            case 20:
                LazyValue registrarExecutor = ExecutorsRegistrar.a;
                component = SingletonExecutor.INSTANCE;
                break;
            default:
                QualifiedKey versionKey = QualifiedKey.of(VersionEntry.class);
                // Collects every component registered under the VersionEntry key as a set.
                Set entries = ((androidx.appcompat.widget.a0_2) container).e(versionKey);
                VersionRegistry registry = VersionRegistry.instance;
                // The second read of instance inside the lock keeps two racing threads from each
                // creating a registry after both saw null on the first read.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                // Returns here, so the shared return below is never reached for this branch.
                return new VersionPublisher(entries, registry);
        }
        return component;
    }

    // Accepts "COMM" and "MLLT" frames; version 2 frame ids have only three characters.
    @Override
    public boolean isAsciiTagMatch(int majorVersion, int id0, int id1, int id2, int id3) {
        // The ids are character codes: 67, 79, 77 spell "COM" and 77, 76, 76 spell "MLL". With
        // majorVersion 2 the fourth code is ignored, so (2, 'C', 'O', 'M', 0) matches, while
        // version 3 also needs id3 to be 77.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public void handleFailure(ValueProvider provider) {
        switch (n) {
            // For n=16 the provider is ignored and nothing happens.
            case 16:
                break;
            default:
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(provider.get());
                throw null;
        }
    }

    public String f(Context context) {
        // Every branch returns an empty string rather than null when the information is
        // unavailable.
        switch (n) {
            case 3:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo == null) {
                    return "";
                }
                // Case 3 reports the target SDK, while case 4 below reports the minimum SDK, both
                // as decimal strings.
                return String.valueOf(applicationInfo.targetSdkVersion);
            case 4:
                ApplicationInfo appInfo = context.getApplicationInfo();
                if (appInfo == null) {
                    return "";
                }
                return String.valueOf(appInfo.minSdkVersion);
            case 5:
                int sdkInt = Build.VERSION.SDK_INT;
                // Features are tested in the order tv, watch, auto, embedded, and the first match
                // wins. Embedded is checked only on API 26 or later, and a device matching none
                // gives "".
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
            default:
                // A null installer name yields ""; any other name is passed through
                // FirebaseCommonRegistrar.a before being returned.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName == null) {
                    return "";
                }
                return FirebaseCommonRegistrar.a(installerPackageName);
        }
    }

    public Constructor g() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Constructor constructor;
        switch (n) {
            case 13:
                Constructor extensionConstructor = null;
                // Case 13 first asks the library class through reflection whether it is available,
                // and returns null when the answer is not Boolean.TRUE. Otherwise it returns the
                // extractor constructor that takes one int.
                if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    extensionConstructor = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(MediaExtractor.class).getConstructor(Integer.TYPE);
                }
                return extensionConstructor;
            default:
                // The default branch returns the no-argument constructor. asSubclass throws
                // ClassCastException if the loaded class is not a MediaExtractor.
                constructor = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class).getConstructor(new Class[0]);
                break;
        }
        return constructor;
    }
}
