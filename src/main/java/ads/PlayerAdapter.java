/*
 * Acts as one adapter type for several unrelated roles: media-player seeking, ad request building,
 * ASN.1-style tagged-object decoding, value lists and measurement service lookup. One untyped
 * target holds each role's state, and an int kind picks among the toString and equals variants.
 * Each accessor casts target to the type its role needs, so calling a method meant for another
 * role throws ClassCastException. The seek methods work out a window index and position, then hand
 * them to the abstract seekInternal.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.exoplayer2.a2_2;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.n2_2;
import com.google.android.exoplayer2.p2_2;
import com.google.android.exoplayer2.q2_2;
import com.google.android.exoplayer2.u1_2;
import com.google.android.gms.internal.ads.fr;

import app.ads.ActionTask;

import adclient.RequestBuilderData;

import common.Clock;

import encoding.PrimitiveObject;

import env.Environment;

import items.ValueItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.measurement.Config;
import measurement.ContentSource;
import app.measurement.MeasurementContext;
import measurement.Monitor;
import measurement.ServiceProvider;
import measurement.Toolkit;
import measurement.WorkerThread;

import model.ValueSource;

import source.MediaPeriodKey;

import support.AdLog;

import util.TimeUnits;

public abstract class PlayerAdapter implements a2_2, ValueSource, ServiceProvider {
    /**
     * The runtime type depends on the constructor. Kind 1 holds a p2_2, kind 4 an ActionTask,
     * other int kinds a RequestBuilderData, and kind 6 a MeasurementContext; the two-argument
     * constructor takes any object.
     */
    public final Object target;
    public final int kind;

    /**
     * Receives every seek this class decides on. A position of -9223372036854775807
     * (Long.MIN_VALUE + 1) is passed when no explicit position is chosen.
     */
    public abstract void seekInternal(int windowIndex, long positionMs, boolean isRepeatingCurrentItem);

    /**
     * Returned by setExtras so calls can be chained on the concrete subclass.
     */
    public abstract PlayerAdapter self();

    public abstract void reset();

    /**
     * Run by ActionTask case 1 (the kind 4 future's task).
     */
    public void onPrepare() {
    }

    /**
     * This and the two sibling window queries cast this to h0_2 and target to p2_2. They return
     * false when P().q() is true, and otherwise read a field of n(L(), target, 0).
     */
    public boolean isCurrentWindowPlaceholder() {
        q2_2 timeline = ((h0_2) this).P();
        return !timeline.q() && timeline.n(((h0_2) this).L(), (p2_2) this.target, 0L).A;
    }

    public boolean isCurrentWindowSeekable() {
        q2_2 timeline = ((h0_2) this).P();
        return !timeline.q() && timeline.n(((h0_2) this).L(), (p2_2) this.target, 0L).a();
    }

    public long getDuration() {
        q2_2 timeline = ((h0_2) this).P();
        // Returns -9223372036854775807 when P().q() is true. Otherwise the G value of the current
        // window is converted by TimeUnits.toMillis.
        return timeline.q() ? -9223372036854775807L : TimeUnits.toMillis(timeline.n(((h0_2) this).L(), (p2_2) this.target, 0L).G);
    }

    public void setContentUrl(String contentUrl) {
        checks.Checks.checkNotNull(contentUrl, "Content URL must be non-null.");
        checks.Checks.checkNotEmpty(contentUrl, "Content URL must be non-empty.");
        int length = contentUrl.length();
        Object[] contentUrlObjectArray = new Object[2];
        contentUrlObjectArray[0] = 512;
        contentUrlObjectArray[1] = contentUrl.length();
        // For example, a 513-character URL throws "Content URL must not exceed 512 in length.
        // Provided length was 513.". Exactly 512 is accepted.
        if (length > 512) {
            throw new IllegalArgumentException(String.format("Content URL must not exceed %d in length.  Provided length was %d.", contentUrlObjectArray));
        }
        ((RequestBuilderData) this.target).contentUrl = contentUrl;
    }

    public void setNeighboringContentUrls(List list) {
        ArrayList arrayList = ((RequestBuilderData) this.target).neighboringContentUrls;
        // Replaces rather than appends, so earlier entries are discarded even if every new entry
        // is rejected.
        arrayList.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Null or empty entries are logged and skipped instead of failing the whole call.
            if (TextUtils.isEmpty(str)) {
                AdLog.log("neighboring content URL should not be null or empty");
            } else {
                arrayList.add(str);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Both branches compare by identity, because the superclass is Object.
        switch (kind) {
            case 3:
                return this == obj;
        }
        return super.equals(obj);
    }

    public Config getConfig() {
        return ((MeasurementContext) this.target).config;
    }

    public ContentSource getContentSource() {
        // contentSource and toolkit go through verify, while monitor and workerThread go through
        // verifyInitialized before being returned. Config, environment, clock and context are
        // returned unchecked.
        MeasurementContext.verify(((MeasurementContext) this.target).contentSource);
        return ((MeasurementContext) this.target).contentSource;
    }

    public Toolkit getToolkit() {
        MeasurementContext.verify(((MeasurementContext) this.target).toolkit);
        return ((MeasurementContext) this.target).toolkit;
    }

    @Override
    public Monitor getMonitor() {
        MeasurementContext.verifyInitialized(((MeasurementContext) this.target).monitor);
        return ((MeasurementContext) this.target).monitor;
    }

    @Override
    public Environment getEnvironment() {
        return ((MeasurementContext) this.target).environment;
    }

    public com.google.common.util.concurrent.f getFuture() {
        return fr.a.a((ActionTask) this.target);
    }

    @Override
    public Clock getClock() {
        return ((MeasurementContext) this.target).clock;
    }

    /**
     * Returns the target list itself, so changes by the caller change this adapter.
     */
    @Override
    public List getValues() {
        return (List) this.target;
    }

    public PlayerAdapter setExtras(Bundle bundle) {
        RequestBuilderData data = (RequestBuilderData) this.target;
        // Dereferences data so a null target throws here, before the bundle is stored.
        data.getClass();
        String name = AdMobAdapter.class.getName();
        // Stored under the AdMobAdapter class name, replacing any bundle already stored for that
        // key.
        data.networkExtras.putBundle(name, bundle);
        // When the bundle sets _emulatorLiveAds, the test-device entry added by the default
        // constructor is removed again.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            data.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return self();
    }

    public void checkType(encoding.EncodedObject value) {
        // Here target must be the Class that decoded objects are expected to be instances of.
        if (!((Class) this.target).isInstance(value)) {
            throw new IllegalStateException("unexpected object: " + value.getClass().getName());
        }
    }

    /**
     * Both decode hooks throw here. readTagged's cases 3 and 4 only succeed in subclasses that
     * override them.
     */
    public encoding.EncodedObject decodeConstructed(encoding.ConstructedObject value) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public encoding.EncodedObject decodePrimitive(PrimitiveObject value) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    @Override
    public boolean isConstant() {
        List values = (List) this.target;
        // True for an empty list or a single constant item. Two items return false even if both
        // are constant.
        return values.isEmpty() || values.size() == 1 && ((ValueItem) values.get(0)).isConstant();
    }

    public void release() {
        MeasurementContext.verifyInitialized(((MeasurementContext) this.target).workerThread);
        ((MeasurementContext) this.target).workerThread.release();
    }

    @Override
    public WorkerThread getWorkerThread() {
        MeasurementContext.verifyInitialized(((MeasurementContext) this.target).workerThread);
        return ((MeasurementContext) this.target).workerThread;
    }

    @Override
    public Context getContext() {
        return ((MeasurementContext) this.target).context;
    }

    public PlayerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public PlayerAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new p2_2();
                return;
            case 4:
                // The ActionTask gets this before target is assigned, so it must not read target
                // during its own construction.
                this.target = new ActionTask(this, 1);
                return;
            default:
                RequestBuilderData data = new RequestBuilderData();
                this.target = data;
                // Every default-kind builder starts with this one test device; setExtras can
                // remove it.
                data.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
        }
    }

    public PlayerAdapter(MeasurementContext measurementContext) {
        this.kind = 6;
        // Rejects a null context before kind 6 is used.
        checks.Checks.requireNonNull(measurementContext);
        this.target = measurementContext;
    }

    /**
     * Only acts when P().q() and W() are both false. The previous index comes from P().l(current
     * index, navigation repeat mode, Z), where -1 means there is none.
     */
    public void seekToPrevious() {
        h0_2 player = (h0_2) this;
        if (player.P().q() || player.W()) {
            return;
        }
        q2_2 timeline = player.P();
        int previousIndex;
        if (timeline.q()) {
            previousIndex = -1;
        } else {
            int currentIndex = player.L();
            player.n0();
            int repeatMode = player.Y;
            // Repeat mode 1 is navigated like repeat mode 0.
            int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            player.n0();
            previousIndex = timeline.l(currentIndex, navigationRepeatMode, player.Z);
        }
        boolean hasPrevious = previousIndex != -1;
        // This branch covers windows that are not seekable or are placeholders. For those, going
        // back depends on how far playback has reached.
        if (!isCurrentWindowSeekable() || isCurrentWindowPlaceholder()) {
            if (hasPrevious) {
                long position = player.N();
                player.n0();
                // For example, at 2500 ms with a previous window the player jumps to it. At 4000
                // ms, or with no previous window, it falls through and restarts the current window
                // at 0.
                if (position <= 3000) {
                    q2_2 timeline2 = player.P();
                    int previousIndex2;
                    if (timeline2.q()) {
                        previousIndex2 = -1;
                    } else {
                        int currentIndex = player.L();
                        player.n0();
                        int repeatMode = player.Y;
                        int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        player.n0();
                        previousIndex2 = timeline2.l(currentIndex, navigationRepeatMode, player.Z);
                    }
                    if (previousIndex2 == -1) {
                        return;
                    }
                    // The index equals the current one when navigation wraps onto the same window.
                    // The current window is then sought with isRepeatingCurrentItem set to true.
                    if (previousIndex2 != player.L()) {
                        seekInternal(previousIndex2, -9223372036854775807L, false);
                        return;
                    } else {
                        seekInternal(player.L(), -9223372036854775807L, true);
                        return;
                    }
                }
            }
            // Restarts the current window from position 0 rather than the -9223372036854775807
            // marker.
            seekInternal(player.L(), 0L, false);
            return;
        }
        // A seekable, non-placeholder window always moves to the previous window, whatever the
        // position. With no previous window nothing is sought.
        if (hasPrevious) {
            q2_2 timeline3 = player.P();
            int previousIndex3;
            if (timeline3.q()) {
                previousIndex3 = -1;
            } else {
                int currentIndex = player.L();
                player.n0();
                int repeatMode = player.Y;
                int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.n0();
                previousIndex3 = timeline3.l(currentIndex, navigationRepeatMode, player.Z);
            }
            if (previousIndex3 != -1) {
                if (previousIndex3 != player.L()) {
                    seekInternal(previousIndex3, -9223372036854775807L, false);
                } else {
                    seekInternal(player.L(), -9223372036854775807L, true);
                }
            }
        }
    }

    /**
     * The mode argument is not read here. The target position is clamped to between 0 and the
     * known duration, and always stays in the current window.
     */
    public void seekBy(int mode, long offsetMs) {
        h0_2 player = (h0_2) this;
        // For example, N() of 5000 plus an offset of -10000 gives -5000, which becomes 0 below.
        long positionMs = player.N() + offsetMs;
        player.n0();
        long duration;
        // While W() is true, the duration comes from the period of y1's key (period.a of its group
        // and index). Otherwise getDuration is used.
        if (player.W()) {
            u1_2 playbackInfo = player.y1;
            MediaPeriodKey periodKey = playbackInfo.b;
            Object key = periodKey.key;
            q2_2 timeline = playbackInfo.a;
            n2_2 period = player.H;
            timeline.h(key, period);
            duration = TimeUnits.toMillis(period.a(periodKey.groupIndex, periodKey.indexInGroup));
        } else {
            duration = player.getDuration();
        }
        // With a duration of 60000, a target of 63000 is capped at 60000. The -9223372036854775807
        // marker skips the cap.
        if (duration != -9223372036854775807L) {
            positionMs = Math.min(positionMs, duration);
        }
        seekInternal(player.L(), Math.max(positionMs, 0L), false);
    }

    /**
     * Mirrors seekToPrevious using P().e instead of P().l, and has no position threshold.
     */
    public void seekToNext() {
        h0_2 player = (h0_2) this;
        if (player.P().q() || player.W()) {
            return;
        }
        q2_2 timeline = player.P();
        int nextIndex;
        if (timeline.q()) {
            nextIndex = -1;
        } else {
            int currentIndex = player.L();
            player.n0();
            int repeatMode = player.Y;
            int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            player.n0();
            nextIndex = timeline.e(currentIndex, navigationRepeatMode, player.Z);
        }
        boolean hasNext = nextIndex != -1;
        // With no next window, a seekable live window is sought to the -9223372036854775807
        // marker. With no next window otherwise, nothing happens.
        if (!hasNext && isCurrentWindowSeekable() && isCurrentWindowLive()) {
            seekInternal(player.L(), -9223372036854775807L, false);
        } else if (hasNext) {
            q2_2 timeline2 = player.P();
            int nextIndex2;
            if (timeline2.q()) {
                nextIndex2 = -1;
            } else {
                int currentIndex = player.L();
                player.n0();
                int repeatMode = player.Y;
                int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.n0();
                nextIndex2 = timeline2.e(currentIndex, navigationRepeatMode, player.Z);
            }
            if (nextIndex2 == -1) {
                return;
            }
            // Wrapping onto the same index reseeks the current window as a repeat.
            if (nextIndex2 != player.L()) {
                seekInternal(nextIndex2, -9223372036854775807L, false);
            } else {
                seekInternal(player.L(), -9223372036854775807L, true);
            }
        }
    }

    public boolean isRendererEnabled(int index) {
        h0_2 player = (h0_2) this;
        player.n0();
        // Reads bit index of e1.n.a after n0(), as every other player read here does first.
        return player.e1.n.a.get(index);
    }

    public boolean isCurrentWindowLive() {
        q2_2 timeline = ((h0_2) this).P();
        return !timeline.q() && timeline.n(((h0_2) this).L(), (p2_2) this.target, 0L).B;
    }

    public encoding.EncodedObject readTagged(encoding.TaggedObject bytes, boolean isTagged) {
        int tagClass = bytes.tagClass;
        // Only tag class 128 is accepted, which the message names CONTEXT_SPECIFIC.
        if (128 != tagClass) {
            throw new IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags");
        }
        encoding.Encodable base = bytes.baseObject;
        // When isTagged is true, the object must be explicit. Its base object is then returned
        // after the type check.
        if (isTagged) {
            if (bytes.isExplicit()) {
                encoding.EncodedObject explicitObject = base.toEncodedObject();
                checkType(explicitObject);
                return explicitObject;
            }
            throw new IllegalStateException("object explicit - implicit expected.");
        }
        // When isTagged is false, explicitness 1 is rejected, 3 and 4 go through the decode hooks,
        // and any other value returns the base object as is.
        if (1 == bytes.explicitness) {
            throw new IllegalStateException("object explicit - implicit expected.");
        }
        encoding.EncodedObject object = base.toEncodedObject();
        switch (bytes.explicitness) {
            case 3:
                encoding.EncodedObject constructed = decodeConstructed(bytes.toConstructed(object));
                checkType(constructed);
                return constructed;
            case 4:
                // Explicitness 4 chooses the hook by the base object's runtime type. Any
                // non-constructed object is cast to PrimitiveObject.
                if (object instanceof encoding.ConstructedObject) {
                    encoding.EncodedObject decoded = decodeConstructed((encoding.ConstructedObject) object);
                    checkType(decoded);
                    return decoded;
                }
                encoding.EncodedObject primitive = decodePrimitive((PrimitiveObject) object);
                checkType(primitive);
                return primitive;
            default:
                checkType(object);
                return object;
        }
    }

    @Override
    public String toString() {
        // Only kind 5 prints its list, as "values=[...]", or an empty string for an empty list.
        // Other kinds use Object.toString.
        switch (kind) {
            case 5:
                StringBuilder sb2 = new StringBuilder();
                List list = (List) this.target;
                if (!list.isEmpty()) {
                    sb2.append("values=");
                    sb2.append(Arrays.toString(list.toArray()));
                }
                return sb2.toString();
        }
        return super.toString();
    }
}
