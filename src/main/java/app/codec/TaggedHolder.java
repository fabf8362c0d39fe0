/*
 * Collects many unrelated roles in one class: which role an instance plays is set by the kind
 * number and the object held in target, and each method casts target to the type its role needs.
 * One group writes tagged binary elements to an OutputStream in a BER-style layout, with
 * identifier bytes, length bytes, content and indefinite-length arrays, and has static helpers
 * that predict the byte counts. Another group handles EBML element callbacks (headers, integer
 * values, binary data) that fill the state of a j4.c_2 extractor; its block reader resumes across
 * calls through counters kept in that extractor. The rest build RTSP headers in an e1_2, keep
 * consent statuses in an EnumMap, or pass UI, ad and analytics callbacks on to the held activity
 * or object.
 */
package app.codec;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import coordinator.InsetsCoordinatorLayout;
import androidx.core.view.a2_2;
import androidx.core.view.c2_2;

import adapter.AppClickListener;
import adapter.AppListAdapter;
import adapter.GroupSelectionListener;
import adapter.GroupedListAdapter;
import adapter.JunkAdapter;
import adapter.JunkHeaderListener;
import adapter.SelectionListener;
import adapter.TrashAdapter;
import adapter.TrashClickListener;

import ads.AdState;

import app.media.MimeTypes;
import app.model.FileItem;

import c.plus.plan.cleansimple.ui.activity.AppActivity;
import c.plus.plan.cleansimple.ui.activity.CleanActivity;
import c.plus.plan.cleansimple.ui.activity.ImageCompressActivity;
import c.plus.plan.cleansimple.ui.activity.ScreenshotActivity;
import c.plus.plan.cleansimple.ui.activity.SplashActivity;
import c.plus.plan.cleansimple.ui.activity.TrashActivity;


import section.ItemAdapter;
import section.MediaSection;

import ui.PreviewCallback;
import ui.PreviewEngines;

import com.google.android.exoplayer2.ParserException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.TrashConfirmListener;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.ImageCompressConfirmListener;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.common.collect.d1_2;
import com.google.common.collect.e1_2;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import app.codec.RtspTiming;
import app.codec.RtspHeaders;
import app.codec.u_2;

import ic.i1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.o0;

import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.p1_2;
import app.measurement.x0_2;

/**
 * Nothing checks that kind and target agree, so calling a method meant for another role fails with
 * ClassCastException when target is cast, or with NullPointerException for kind 9, whose target
 * stays null.
 */
public class TaggedHolder implements h9.a_2, z7.g_2, m7_2, l6.d, l5.g_2, z7.b_2, fb.i_2, androidx.core.view.u_2,
        AppClickListener, JunkHeaderListener, GroupSelectionListener, SelectionListener, AdState.InitCallback,
        TrashClickListener {
    // Selects the role of this instance; the type of target depends on it.
    public int kind;
    /**
     * Shared by every role; one holder is expected to keep the same target and use it for one role
     * only.
     */
    public Object target;

    /**
     * Stores the pair as given, with no check; the caller must pass a target whose type matches
     * what the methods for that kind cast it to.
     */
    public TaggedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11: the view is passed to b_2.c with the message "textView cannot be null" before it is
     * wrapped in a new m0.h_2 that becomes target.
     */
    public TaggedHolder(TextView view) {
        kind = 11;
        androidx.core.util.b_2.c(view, "textView cannot be null");
        target = new m0.h_2(view);
    }

    /**
     * Kind 21: entries go into a new EnumMap keyed by p1_2, so later setStatusFromCode or
     * putStatus calls change only this holder's map and not source.
     */
    public TaggedHolder(EnumMap source) {
        kind = 21;
        EnumMap copy = new EnumMap(p1_2.class);
        target = copy;
        copy.putAll(source);
    }

    /**
     * Kind 9 leaves target null. Kind 18 gives the byte stream that writeInt32, writeEncoded and
     * writeRaw need, kind 21 gives the status map, and kind 23 gives the set used by
     * removeCallback. Every other kind, including kind 0 from the RTSP constructor, gets an e1_2
     * header store for addHeader.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                return;
            case 13:
                this.target = new wb.e(TimeUnit.MINUTES);
                return;
            case 18:
                target = new ByteArrayOutputStream();
                return;
            case 21:
                this.target = new EnumMap(p1_2.class);
                return;
            case 23:
                target = new LinkedHashSet();
                return;
            default:
                target = new e1_2();
                return;
        }
    }

    /**
     * Goes through this(0) so target is an e1_2, then adds User-Agent and CSeq in that order.
     * Session is added only when sessionId is non-null, so a request made before any session
     * exists carries two headers.
     */
    public TaggedHolder(String userAgent, String sessionId, int cSeq) {
        this(0);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    /**
     * Counts the bytes writeVarInt emits. Values under 128 take one byte. Larger values take one
     * count byte plus one byte per significant octet: 200 gives 2, and 70000 (three octets: 0x01,
     * 0x11, 0x70) gives 4. A negative n also returns 1, just as writeVarInt writes one byte for
     * it.
     */
    public static int intByteLength(int n) {
        int count = 1;
        if (n < 128) {
            return 1;
        }
        do {
            count++;
            n >>>= 8;
        } while (n != 0);
        return count;
    }

    /**
     * Reads a binary element into the j4.c_2 held in target. Ids 161 and 163 go through a state
     * machine kept in extractor.G: 0 reads the track-number varint, 1 reads the header and lace
     * sizes, 2 reads lace payloads. G, J and L live in the target, so a call that finds G == 2
     * carries on at lace J without reading the header again.
     */
    public void readElement(int id, int size, d4.g_2 input) throws IOException {
        j4.c_2 extractor = (j4.c_2) this.target;
        // Holds the tracks of the extractor keyed by track number; block lookups use the number
        // read in state 0.
        SparseArray tracks = extractor.c;
        // Read position in the block header buffer, past the lace count byte.
        int offset = 4;
        // Every id other than 161 and 163 is handled by the chain below, and any id the chain does
        // not list throws a malformed-container ParserException.
        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id != 30322) {
                                        throw ParserException.createForMalformedContainer("Unexpected id: " + id, null);
                                    }
                                    // Each branch that writes into extractor.u first calls d(id)
                                    // with the element id; the content is then read fully into a
                                    // new array of size bytes.
                                    extractor.d(id);
                                    j4.b_2 track = extractor.u;
                                    byte[] data = new byte[size];
                                    track.v = data;
                                    input.f(data, 0, size, false);
                                    return;
                                }
                                extractor.d(id);
                                j4.b_2 track = extractor.u;
                                byte[] data = new byte[size];
                                track.k = data;
                                input.f(data, 0, size, false);
                                return;
                            }
                            // The 4-byte buffer is zeroed and the value is read into its tail, so
                            // a shorter value lands right-aligned as a big-endian number: size 2
                            // fills bytes 2 and 3 and leaves bytes 0 and 1 zero. Only sizes up to
                            // 4 fit, because the start offset is 4 - size.
                            Arrays.fill(extractor.i.a, (byte) 0);
                            input.f(extractor.i.a, 4 - size, size, false);
                            extractor.i.G(0);
                            extractor.w = (int) extractor.i.w();
                            return;
                        }
                        // Unlike the other branches, the bytes are read before d(id) is called;
                        // they are kept inside a d4.t_2 with first argument 1, not as a bare
                        // array.
                        byte[] data = new byte[size];
                        input.f(data, 0, size, false);
                        extractor.d(id);
                        j4.b_2 track = extractor.u;
                        track.j = new d4.t_2(1, data, 0, 0);
                        return;
                    }
                    extractor.d(id);
                    j4.b_2 track = extractor.u;
                    byte[] data = new byte[size];
                    track.i = data;
                    input.f(data, 0, size, false);
                    return;
                }
                // The content is kept in track.N only when track.g, set by value id 16871, holds
                // one of the two listed codes. For any other value the size goes to input.P and
                // nothing is stored.
                extractor.d(id);
                j4.b_2 track = extractor.u;
                int codecId = track.g;
                if (codecId == 1685485123 || codecId == 1685480259) {
                    byte[] data = new byte[size];
                    track.N = data;
                    input.f(data, 0, size, false);
                    return;
                }
                input.P(size);
                return;
            } else if (extractor.G == 2) {
                j4.b_2 track = (j4.b_2) tracks.get(extractor.M);
                if (extractor.P == 4 && "V_VP9".equals(track.b)) {
                    extractor.n.D(size);
                    input.f(extractor.n.a, 0, size, false);
                    return;
                }
                input.P(size);
                return;
            } else {
                return;
            }
        }
        if (extractor.G == 0) {
            j4.d reader = extractor.b;
            extractor.M = (int) reader.c(input, false, true, 8);
            extractor.N = reader.c;
            extractor.I = -9223372036854775807L;
            extractor.G = 1;
            extractor.g.D(0);
        }
        j4.b_2 track = (j4.b_2) tracks.get(extractor.M);
        // A block for an unknown track number is passed over: the rest of its size goes to
        // input.P, and the state returns to 0 so the next block starts cleanly.
        if (track == null) {
            input.P(size - extractor.N);
            extractor.G = 0;
            return;
        }
        // Throws NullPointerException when the track's X is unset, before any header bytes are
        // read.
        track.X.getClass();
        if (extractor.G == 1) {
            // State 1 reads the fixed header: bytes 0 and 1 hold the relative timecode and byte 2
            // holds the flags. Lacing comes from flag bits 1 and 2. For example, flags 0x02 give 1
            // (Xiph), 0x04 give 2 (fixed size) and 0x06 give 3 (EBML).
            extractor.i(input, 3);
            int lacing = (extractor.g.a[2] & 6) >> 1;
            // Without lacing the block holds one frame, sized as the whole element minus the
            // track-number bytes and the 3 header bytes: size 1000 with N = 1 gives 996.
            if (lacing == 0) {
                extractor.K = 1;
                int[] sizes = extractor.L;
                // L is reused from block to block and grows only when too short, to twice its old
                // length or to the needed count, whichever is larger.
                if (sizes == null) {
                    sizes = new int[1];
                } else if (sizes.length < 1) {
                    sizes = new int[Math.max(sizes.length * 2, 1)];
                }
                extractor.L = sizes;
                sizes[0] = (size - extractor.N) - 3;
            } else {
                // Byte 3 holds the lace count minus one, so 0x03 means 4 laces and the largest
                // count is 256.
                extractor.i(input, 4);
                int laceCount = (extractor.g.a[3] & 255) + 1;
                extractor.K = laceCount;
                int[] sizes = extractor.L;
                if (sizes == null) {
                    sizes = new int[laceCount];
                } else if (sizes.length < laceCount) {
                    sizes = new int[Math.max(sizes.length * 2, laceCount)];
                }
                extractor.L = sizes;
                if (lacing == 2) {
                    // Fixed-size lacing
                    int totalSize = (size - extractor.N) - 4;
                    int count = extractor.K;
                    Arrays.fill(extractor.L, 0, count, totalSize / count);
                } else if (lacing == 1) {
                    // Xiph lacing
                    int totalSize = 0;
                    // Each Xiph lace size is the sum of bytes read until one is below 255: 255,
                    // 255, 10 gives 520. offset moves past every size byte, and the last lace gets
                    // what is left.
                    for (int lace = 0; lace < extractor.K - 1; lace++) {
                        extractor.L[lace] = 0;
                        int value;
                        do {
                            extractor.i(input, offset + 1);
                            value = extractor.g.a[offset] & 255;
                            offset++;
                            extractor.L[lace] += value;
                        } while (value == 255);
                        totalSize += extractor.L[lace];
                    }
                    extractor.L[extractor.K - 1] = ((size - extractor.N) - offset) - totalSize;
                } else if (lacing == 3) {
                    // EBML lacing
                    int totalSize = 0;
                    // The first EBML lace size is an unsigned varint; each later one is a signed
                    // difference from the previous lace. The number of leading zero bits in the
                    // first byte gives the extra bytes to read, and the difference is biased by
                    // 2^(7n+6)-1. One byte 0x81 for a later lace gives 1 - 63 = -62, so a previous
                    // lace of 300 makes this one 238.
                    for (int lace = 0; lace < extractor.K - 1; lace++) {
                        extractor.L[lace] = 0;
                        int next = offset + 1;
                        extractor.i(input, next);
                        // A first byte of zero has no set length bit, so no varint length can be
                        // found.
                        if (extractor.g.a[offset] == 0) {
                            throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                        }
                        long laceSize = 0;
                        for (int length = 0; length < 8; length++) {
                            int mask = 1 << (7 - length);
                            if ((extractor.g.a[offset] & mask) != 0) {
                                int end = next + length;
                                extractor.i(input, end);
                                laceSize = extractor.g.a[offset] & 255 & (~mask);
                                for (; next < end; next++) {
                                    laceSize = (laceSize << 8) | (extractor.g.a[next] & 255);
                                }
                                if (lace > 0) {
                                    laceSize -= (1L << ((length * 7) + 6)) - 1L;
                                }
                                break;
                            }
                        }
                        offset = next;
                        // The size is checked before the cast to int, so an out-of-range value
                        // throws instead of wrapping.
                        if (laceSize < -2147483648L || laceSize > 2147483647L) {
                            throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                        }
                        int laceValue = (int) laceSize;
                        int[] laceSizes = extractor.L;
                        if (lace != 0) {
                            laceValue += laceSizes[lace - 1];
                        }
                        laceSizes[lace] = laceValue;
                        totalSize += laceValue;
                    }
                    // As with Xiph lacing, the sizes read so far and the header bytes up to offset
                    // are subtracted, and the remainder becomes the last lace.
                    extractor.L[extractor.K - 1] = ((size - extractor.N) - offset) - totalSize;
                } else {
                    throw ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                }
            }
            byte[] header = extractor.g.a;
            // Byte 0 is shifted without masking, so its sign carries and the relative timecode is
            // a signed 16-bit value: bytes 0xFF 0xFE give -2. The converted value is added to B,
            // which value id 231 sets.
            extractor.H = extractor.B + extractor.k((header[1] & 255) | (header[0] << 8));
            // O becomes 1 when track.d is 2, or, for id 163 only, when the top bit of the flags
            // byte is set. O is passed to every lace emitted below.
            extractor.O = (track.d == 2 || (id == 163 && (extractor.g.a[2] & 128) == 128)) ? 1 : 0;
            // Entering state 2 with J = 0 makes the lace loops start at the first lace. If a later
            // call finds G == 2, the loop resumes at the saved J.
            extractor.G = 2;
            extractor.J = 0;
        }
        // For id 163 each lace is read through l, then passed to e with a time that grows by J *
        // track.e / 1000. With e = 20000, lace 2 is 40 after H. G then returns to 0 for the next
        // block.
        if (id == 163) {
            while (extractor.J < extractor.K) {
                int sampleSize = extractor.l(input, track, extractor.L[extractor.J], false);
                long blockTimeUs = extractor.H;
                extractor.e(track, extractor.J * track.e / 1000 + blockTimeUs, extractor.O, sampleSize, 0);
                extractor.J++;
            }
            extractor.G = 0;
            return;
        }
        // For id 161 each lace size is replaced by what l returns, and no sample is emitted. G is
        // left at 2 and J ends equal to K.
        while (extractor.J < extractor.K) {
            int[] sizes = extractor.L;
            int index = extractor.J;
            sizes[index] = extractor.l(input, track, sizes[index], true);
            extractor.J++;
        }
    }

    /**
     * Works with any OutputStream target, not only the byte stream of kind 18, and passes on its
     * IOException.
     */
    public void writeBytes(byte[] data, int startOff, int length) throws IOException {
        ((OutputStream) target).write(data, startOff, length);
    }

    /**
     * Writes the byte only when enable is set; this is the one byte that sizeWithFlag adds for
     * withFlag.
     */
    public void writeFlagged(int n, boolean enable) throws IOException {
        if (enable) {
            writeByte(n);
        }
    }

    /**
     * Full element size: length bytes, an optional tag byte and contentLength content bytes; e.g.
     * contentLength = 200 with a tag gives 2 + 1 + 200 = 203.
     */
    public static int sizeWithFlag(int contentLength, boolean withFlag) {
        return intByteLength(contentLength) + (withFlag ? 1 : 0) + contentLength;
    }

    /**
     * Answers with -1 for every timeUs; together with A(), m and r below, this gives fixed replies
     * that do not depend on their arguments.
     */
    @Override
    public int e(long timeUs) {
        return -1;
    }

    /**
     * Integer EBML values are either stored in the extractor or its current track, or checked
     * against the one setting this reader supports, in which case any other value throws a
     * ParserException naming the element.
     */
    public void setElementValue(int id, long longValue) throws ParserException {
        j4.c_2 extractor = (j4.c_2) this.target;
        // Id 20529 accepts only 0 and id 20530 only 1; other values throw, and an accepted value
        // stores nothing.
        if (id != 20529) {
            if (id == 20530) {
                if (longValue != 1) {
                    throw ParserException.createForMalformedContainer("ContentEncodingScope " + longValue + " not supported", null);
                }
            } else {
                switch (id) {
                    case 131:
                        extractor.d(id);
                        extractor.u.d = (int) longValue;
                        return;
                    case 136:
                        extractor.d(id);
                        extractor.u.V = longValue == 1;
                        return;
                    case 155:
                        extractor.I = extractor.k(longValue);
                        return;
                    case 159:
                        extractor.d(id);
                        extractor.u.O = (int) longValue;
                        return;
                    case 176:
                        extractor.d(id);
                        extractor.u.m = (int) longValue;
                        return;
                    case 179:
                        // C and D are replaced with new db0 objects when onElementHeader sees id
                        // 475249515, so values for 179 and 241 go into the latest pair. 179 goes
                        // through a(id) and k before C.a.
                        extractor.a(id);
                        extractor.C.a(extractor.k(longValue));
                        return;
                    case 186:
                        extractor.d(id);
                        extractor.u.n = (int) longValue;
                        return;
                    case 215:
                        extractor.d(id);
                        extractor.u.c = (int) longValue;
                        return;
                    case 231:
                        extractor.B = extractor.k(longValue);
                        return;
                    case 238:
                        extractor.P = (int) longValue;
                        return;
                    case 241:
                        // Only the first 241 value after a 187 header is recorded, because the 187
                        // header clears E and this branch sets it. Further 241 values before the
                        // next 187 header are ignored.
                        if (!extractor.E) {
                            extractor.a(id);
                            extractor.D.a(longValue);
                            extractor.E = true;
                            return;
                        }
                        return;
                    case 251:
                        // Q and R are cleared on each 160 header, so each group starts without the
                        // marker from 251 or the value from 30114.
                        extractor.Q = true;
                        return;
                    case 16871:
                        extractor.d(id);
                        extractor.u.g = (int) longValue;
                        return;
                    case 16980:
                        if (longValue != 3) {
                            throw ParserException.createForMalformedContainer("ContentCompAlgo " + longValue + " not supported", null);
                        }
                        return;
                    case 17029:
                        if (longValue < 1 || longValue > 2) {
                            throw ParserException.createForMalformedContainer("DocTypeReadVersion " + longValue + " not supported", null);
                        }
                        return;
                    case 17143:
                        if (longValue != 1) {
                            throw ParserException.createForMalformedContainer("EBMLReadVersion " + longValue + " not supported", null);
                        }
                        return;
                    case 18401:
                        if (longValue != 5) {
                            throw ParserException.createForMalformedContainer("ContentEncAlgo " + longValue + " not supported", null);
                        }
                        return;
                    case 18408:
                        if (longValue != 1) {
                            throw ParserException.createForMalformedContainer("AESSettingsCipherMode " + longValue + " not supported", null);
                        }
                        return;
                    case 21420:
                        // Stored relative to q, the segment content position recorded for header
                        // 408125543: q = 40 and a value of 1000 give x = 1040.
                        extractor.x = longValue + extractor.q;
                        return;
                    case 21432:
                        int stereoMode = (int) longValue;
                        extractor.d(id);
                        // Values 0, 1, 3 and 15 map to 0, 2, 1 and 3. Any other value leaves w as
                        // it was, which is -1 on a track created by a 174 header.
                        if (stereoMode == 0) {
                            extractor.u.w = 0;
                            return;
                        } else if (stereoMode == 1) {
                            extractor.u.w = 2;
                            return;
                        } else if (stereoMode == 3) {
                            extractor.u.w = 1;
                            return;
                        } else if (stereoMode != 15) {
                            return;
                        } else {
                            extractor.u.w = 3;
                            return;
                        }
                    case 21680:
                        extractor.d(id);
                        extractor.u.o = (int) longValue;
                        return;
                    case 21682:
                        extractor.d(id);
                        extractor.u.q = (int) longValue;
                        return;
                    case 21690:
                        extractor.d(id);
                        extractor.u.p = (int) longValue;
                        return;
                    case 21930:
                        extractor.d(id);
                        extractor.u.U = longValue == 1;
                        return;
                    case 21998:
                        extractor.d(id);
                        extractor.u.f = (int) longValue;
                        return;
                    case 22186:
                        extractor.d(id);
                        extractor.u.R = longValue;
                        return;
                    case 22203:
                        extractor.d(id);
                        extractor.u.S = longValue;
                        return;
                    case 25188:
                        extractor.d(id);
                        extractor.u.P = (int) longValue;
                        return;
                    case 30114:
                        extractor.R = longValue;
                        return;
                    case 30321:
                        extractor.d(id);
                        int projectionType = (int) longValue;
                        // Values 0 to 3 are stored unchanged; anything else leaves r at its
                        // previous value, -1 for a new track.
                        if (projectionType == 0) {
                            extractor.u.r = 0;
                            return;
                        } else if (projectionType == 1) {
                            extractor.u.r = 1;
                            return;
                        } else if (projectionType == 2) {
                            extractor.u.r = 2;
                            return;
                        } else if (projectionType == 3) {
                            extractor.u.r = 3;
                            return;
                        } else {
                            return;
                        }
                    case 2352003:
                        extractor.d(id);
                        extractor.u.e = (int) longValue;
                        return;
                    case 2807729:
                        extractor.r = longValue;
                        return;
                    default:
                        switch (id) {
                            case 21945:
                                extractor.d(id);
                                int range = (int) longValue;
                                // 1 maps to 2 and 2 maps to 1; other values keep A, which starts
                                // at -1 on a new track.
                                if (range == 1) {
                                    extractor.u.A = 2;
                                    return;
                                } else if (range != 2) {
                                    return;
                                } else {
                                    extractor.u.A = 1;
                                    return;
                                }
                            case 21946:
                                extractor.d(id);
                                // b_2.c returns -1 for a value it does not map, and -1 leaves z
                                // untouched.
                                int transfer = z5.b_2.c((int) longValue);
                                if (transfer != -1) {
                                    extractor.u.z = transfer;
                                    return;
                                }
                                return;
                            case 21947:
                                extractor.d(id);
                                // x is set to true even when b_2.b gives -1 and y is left
                                // unchanged.
                                extractor.u.x = true;
                                int space = z5.b_2.b((int) longValue);
                                if (space != -1) {
                                    extractor.u.y = space;
                                    return;
                                }
                                return;
                            case 21948:
                                extractor.d(id);
                                extractor.u.B = (int) longValue;
                                return;
                            case 21949:
                                extractor.d(id);
                                extractor.u.C = (int) longValue;
                                return;
                            default:
                                return;
                        }
                }
            }
        } else if (longValue != 0) {
            throw ParserException.createForMalformedContainer("ContentEncodingOrder " + longValue + " not supported", null);
        }
    }

    @Override
    public int A() {
        return 1;
    }

    /**
     * Predicts how many bytes writeHeader emits. Values under 31 fit in the single identifier
     * byte; larger ones add one byte per 7-bit group. For 200: 200 >>> 7 = 1 and then 0, so the
     * count is 3, which matches writeHeader's lead byte plus two digits.
     */
    public static int varIntSize(int value) {
        int count = 1;
        if (value < 31) {
            return 1;
        }
        do {
            count++;
            value >>>= 7;
        } while (value != 0);
        return count;
    }

    /**
     * Writes the value as four bytes, most significant first: 0x01020304 gives 01 02 03 04. Only a
     * ByteArrayOutputStream target is accepted.
     */
    public void writeInt32(int value) {
        ((ByteArrayOutputStream) target).write((byte) (value >>> 24));
        ((ByteArrayOutputStream) target).write((byte) (value >>> 16));
        ((ByteArrayOutputStream) target).write((byte) (value >>> 8));
        ((ByteArrayOutputStream) target).write((byte) value);
    }

    /**
     * Values under 128 are written as one byte. Larger ones are written as 0x80 ORed with the
     * number of value bytes, followed by those bytes big-endian. 200 gives 81 C8, and 70000 gives
     * 83 01 11 70. The byte count matches intByteLength.
     */
    public void writeVarInt(int varint) throws IOException {
        if (varint < 128) {
            writeByte(varint);
            return;
        }
        byte[] varintEnc = new byte[5];
        int idx = 5;
        do {
            idx--;
            varintEnc[idx] = (byte) varint;
            varint >>>= 8;
        } while (varint != 0);
        int start = idx - 1;
        varintEnc[start] = (byte) (128 | (5 - idx));
        writeBytes(varintEnc, start, 6 - idx);
    }

    /**
     * The object encodes itself by calling back into this writer, with true as its second
     * argument.
     */
    public void writeItem(ic.r_2 o) throws IOException {
        o.n(this, true);
    }

    public void writeItems(ic.r_2[] objects) throws IOException {
        for (ic.r_2 object : objects) {
            object.n(this, true);
        }
    }

    public void updateDuration(RtspTiming timing) {
        long durationUs = timing.b - timing.a;
        u_2 playbackParametersHolder = (u_2) this.target;
        playbackParametersHolder.G = y5.b0_2.M(durationUs);
        playbackParametersHolder.H = timing.b != -9223372036854775807L;
        playbackParametersHolder.I = timing.b == -9223372036854775807L;
        playbackParametersHolder.J = false;
        playbackParametersHolder.u();
    }

    /**
     * Handles the start of an EBML element by resetting or creating the state that its later child
     * values fill. y5.a_2.n is called on b0 before any id is checked.
     */
    public void onElementHeader(int id, long contentPosition, long contentSize) throws ParserException {
        j4.c_2 extractor = (j4.c_2) this.target;
        y5.a_2.n(extractor.b0);
        if (id != 160) {
            if (id != 174) {
                if (id == 187) {
                    // Clearing E lets the next 241 value be stored in D.
                    extractor.E = false;
                } else if (id == 19899) {
                    // Both are reset to -1; a 21419 element later sets w and a 21420 value sets x.
                    extractor.w = -1;
                    extractor.x = -1;
                } else if (id == 20533) {
                    extractor.d(id);
                    extractor.u.h = true;
                } else if (id == 21968) {
                    extractor.d(id);
                    extractor.u.x = true;
                } else if (id != 408125543) {
                    if (id != 475249515) {
                        // Acts only until v is set. When d_3 is set and z is not -1, it only
                        // raises y. Otherwise it passes a new d4.n_2 built from t to b0.u and sets
                        // v, so that call happens at most once per extractor.
                        if (id == 524531317 && !extractor.v) {
                            if (extractor.d_3 && extractor.z != -1) {
                                extractor.y = true;
                            } else {
                                extractor.b0.u(new d4.n_2(extractor.t));
                                extractor.v = true;
                            }
                        }
                    } else {
                        extractor.C = new db0(1);
                        extractor.D = new db0(1);
                    }
                } else {
                    // A q of -1 means no segment has been seen yet. A second Segment header is
                    // accepted only at the same content position, so a repeat can refresh p; one
                    // at another position throws.
                    long segmentPosition = extractor.q;
                    if (segmentPosition == -1 || segmentPosition == contentPosition) {
                        extractor.q = contentPosition;
                        extractor.p = contentSize;
                        return;
                    }
                    throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null);
                }
            } else {
                // Each 174 header replaces u with a new track whose fields have the defaults
                // below; later value and binary elements overwrite them. Fields not set here keep
                // whatever the j4.b_2 constructor gives them.
                j4.b_2 track = new j4.b_2();
                track.m = -1;
                track.n = -1;
                track.o = -1;
                track.p = -1;
                track.q = 0;
                track.r = -1;
                track.s = 0.0F;
                track.t = 0.0F;
                track.u = 0.0F;
                track.v = null;
                track.w = -1;
                track.x = false;
                track.y = -1;
                track.z = -1;
                track.A = -1;
                track.B = 1000;
                track.C = 200;
                track.D = -1.0F;
                track.E = -1.0F;
                track.F = -1.0F;
                track.G = -1.0F;
                track.H = -1.0F;
                track.I = -1.0F;
                track.J = -1.0F;
                track.K = -1.0F;
                track.L = -1.0F;
                track.M = -1.0F;
                track.O = 1;
                track.P = -1;
                track.Q = 8000;
                track.R = 0L;
                track.S = 0L;
                track.V = true;
                track.W = "eng";
                extractor.u = track;
            }
        } else {
            // Clears the marker set by id 251 and the value set by id 30114 at the start of each
            // 160 element.
            extractor.Q = false;
            extractor.R = 0;
        }
    }

    /**
     * OutputStream.write(int) keeps only the low 8 bits, so 0x1FF writes 0xFF.
     */
    public void writeByte(int value) throws IOException {
        ((OutputStream) target).write(value);
    }

    /**
     * Each element's b() result encodes itself into this writer, in array order.
     */
    public void writeAll(ic.f[] objects) throws IOException {
        for (ic.f object : objects) {
            object.b().n(this, true);
        }
    }

    /**
     * Returns the same held list for every time, with no copy.
     */
    @Override
    public List r(long timeUs) {
        return (List) this.target;
    }

    /**
     * Writes an optional tag byte, the length from writeVarInt, then the bytes. The total equals
     * sizeWithFlag(value.length, withFlag): 200 bytes with a tag take 1 + 2 + 200 = 203.
     */
    public void writeBytesElement(int n, boolean withFlag, byte[] value) throws IOException {
        writeFlagged(n, withFlag);
        writeVarInt(value.length);
        writeBytes(value, 0, value.length);
    }

    /**
     * Uses an indefinite length: the 0x80 length byte is followed by the items and closed by two
     * zero bytes, so no length is computed in advance.
     */
    public void writeArrayElement(boolean withFlag, int tag, ic.f[] objects) throws IOException {
        writeFlagged(tag, withFlag);
        writeByte(128);
        writeAll(objects);
        writeByte(0);
        writeByte(0);
    }

    /**
     * A value below 31 is ORed into the single flags byte. Otherwise the lead byte is flags | 31,
     * followed by base-128 digits, most significant first, with the top bit set on all but the
     * last. Size 200 with flags 0xA0 gives BF 81 48. The six-byte buffer holds the lead byte and
     * up to five digits.
     */
    public void writeHeader(int flags, int size) throws IOException {
        if (size < 31) {
            writeByte(flags | size);
            return;
        }
        byte[] encoded = new byte[6];
        int idx = 5;
        encoded[5] = (byte) (size & 127);
        while (size > 127) {
            idx--;
            size >>>= 7;
            encoded[idx] = (byte) ((size & 127) | 128);
        }
        int start = idx - 1;
        encoded[start] = (byte) (flags | 31);
        writeBytes(encoded, start, 6 - start);
    }

    public void flushPending() {
        u_2 playbackParametersHolder = (u_2) this.target;
        playbackParametersHolder.H = false;
        playbackParametersHolder.u();
    }

    @Override
    public long m(int index) {
        return 0L;
    }

    /**
     * This writer and the one from newStreamWriter both write to the same target stream, so their
     * output mixes in call order.
     */
    public ic.v0_2 newWriter() {
        return new ic.v0_2((OutputStream) this.target, 4);
    }

    public i1_2 newStreamWriter() {
        return new i1_2((OutputStream) this.target, 4);
    }

    /**
     * The parser is given this holder, not a copy of its headers.
     */
    public RtspHeaders newParser() {
        return new RtspHeaders(this);
    }

    /**
     * Any exception from getEncoded or write is rethrown unchecked, with the same message and the
     * original as cause; writeRaw below does the same.
     */
    public void writeEncoded(org.bouncycastle.util.b_2 encodable) {
        try {
            ((ByteArrayOutputStream) this.target).write(encodable.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void writeRaw(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) this.target).write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public void c(zzaql zzaql) {
        ((gr) this.target).c(zzaql);
    }

    /**
     * Replaces the task only when task.i() is false and the d flag of the task, cast to z7.o_2, is
     * false, and only for an ApiException. Codes 43001, 43002, 43003 and 17 give the task from the
     * handler's d(). Code 43000 gives a new failed task with an internal-error message. Code 15
     * returns a failed task with a timeout message. Any other code or exception type returns the
     * original task.
     */
    @Override
    public Object d(z7.h_2 task) {
        ImageCompressConfirmListener appSetIdRecoveryHandler = (ImageCompressConfirmListener) this.target;
        if (!task.i() && !((z7.o_2) task).d) {
            Exception exception = task.f();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        Exception failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        z7.o_2 failedTask = new z7.o_2();
                        failedTask.k(failure);
                        task = failedTask;
                    } else if (statusCode == 15) {
                        Exception failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                        z7.o_2 failedTask = new z7.o_2();
                        failedTask.k(failure);
                        return failedTask;
                    }
                } else {
                    task = ((q7.e) appSetIdRecoveryHandler.v).d();
                }
            }
        }
        return task;
    }

    @Override
    public void f() {
        // Does nothing when A is null.
        qa.b_2 listener = ((qa.q_2) this.target).A;
        if (listener != null) {
            ((oa.j_2) listener).a();
        }
    }

    @Override
    public void g() {
        SplashActivity.loadSplashAd((SplashActivity) this.target);
    }

    public void onOverlayEvent(sr0 event) {
        a7.s_2 overlay = (a7.s_2) this.target;
        String value = event.b;
        // The event's string is kept in u only when it is non-empty and the jf.Pa flag reads
        // false; this happens before the code is checked, so code 8157 below clears even the value
        // just stored.
        if (!TextUtils.isEmpty(value) && !((Boolean) h6.r_2.d.c.a(jf.Pa)).booleanValue()) {
            overlay.u = value;
        }
        // Codes 8152, 8153 and 8155 each fire a named event with empty parameters. 8157 clears u,
        // v and n. 8160 to 8162 fire the open-failure event with the code as the "error" string.
        // Any other code only takes the step above.
        int code = event.a;
        if (code == 8152) {
            overlay.e(new HashMap(), "onLMDOverlayOpened");
        } else if (code == 8153) {
            overlay.e(new HashMap(), "onLMDOverlayClicked");
        } else if (code == 8155) {
            overlay.e(new HashMap(), "onLMDOverlayClose");
        } else if (code == 8157) {
            overlay.u = null;
            overlay.v = null;
            overlay.n = false;
        } else if (code == 8160 || code == 8161 || code == 8162) {
            HashMap params = new HashMap();
            params.put("error", String.valueOf(code));
            overlay.e(params, "onLMDOverlayFailedToOpen");
        }
    }

    /**
     * Chooses one logger from the x0_2 target's j() by the ordinal of type, then logs message with
     * up to three arguments from list.
     */
    public void reportEvent(sa_2 type, String message, List list, boolean fromService, boolean fromClient) {
        vl logger;
        switch (type.ordinal()) {
            case 0:
                logger = ((x0_2) this.target).j().G;
                break;
            // Ordinals 1 and 4 are split three ways, and fromService takes precedence over
            // fromClient: with both true, A is used for ordinal 1 and D for ordinal 4.
            case 1:
                if (fromService) {
                    logger = ((x0_2) this.target).j().A;
                    break;
                } else {
                    if (!fromClient) {
                        logger = ((x0_2) this.target).j().B;
                        break;
                    }
                    logger = ((x0_2) this.target).j().z;
                    break;
                }
            case 2:
            default:
                logger = ((x0_2) this.target).j().F;
                break;
            case 3:
                logger = ((x0_2) this.target).j().H;
                break;
            case 4:
                if (fromService) {
                    logger = ((x0_2) this.target).j().D;
                    break;
                } else {
                    if (!fromClient) {
                        logger = ((x0_2) this.target).j().E;
                        break;
                    }
                    logger = ((x0_2) this.target).j().C;
                    break;
                }
        }
        // One argument goes to f, argument first and message second; two go to h and three to i.
        // An empty list or one with more than three items goes to g, and its items are dropped.
        int size = list.size();
        if (size == 1) {
            logger.f(list.get(0), message);
            return;
        }
        if (size != 2) {
            if (size != 3) {
                logger.g(message);
                return;
            } else {
                logger.i(message, list.get(0), list.get(1), list.get(2));
                return;
            }
        }
        logger.h(message, list.get(0), list.get(1));
    }

    /**
     * Codes -30, -20, -10, 0 and 30 map to TCF, API, MANIFEST, API and INITIALIZATION; any other
     * code stores UNSET. put replaces any earlier status for the same type.
     */
    public void setStatusFromCode(p1_2 type, int code) {
        w7.e source = w7.e.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code == 30) {
                            source = w7.e.INITIALIZATION;
                        }
                    } else {
                        source = w7.e.API;
                    }
                } else {
                    source = w7.e.MANIFEST;
                }
            } else {
                source = w7.e.API;
            }
        } else {
            source = w7.e.TCF;
        }
        ((EnumMap) this.target).put(type, source);
    }

    public void putStatus(p1_2 type, w7.e source) {
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * Writes a "params" object about the byte array in target. Arrays under 10000 bytes are
     * embedded as Base64 text, which Base64.DEFAULT breaks into lines. Larger ones get only an MD5
     * digest of that text, left out if the digest is null. bodylength is the raw byte count, so
     * 12000 bytes give bodydigest and bodylength 12000 but no body.
     */
    @Override
    public void i(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        String encoded = Base64.encodeToString(body, Base64.DEFAULT);
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = l6.c_2.a(encoded, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public c2_2 t(View view, c2_2 insets) {
        InsetsCoordinatorLayout coordinatorLayout = (InsetsCoordinatorLayout) this.target;
        // Insets equal to the stored ones return at once, with no layout request.
        if (!Objects.equals(coordinatorLayout.G, insets)) {
            coordinatorLayout.G = insets;
            boolean hasTopInset = insets.d() > 0;
            coordinatorLayout.H = hasTopInset;
            // Drawing is switched off only when H is false and the view has no background; either
            // of them keeps it on.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            a2_2 impl = insets.a;
            if (!impl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = coordinatorLayout.getChildAt(index);
                    if (child.getFitsSystemWindows() && ((u.d) child.getLayoutParams()).a != null && impl.m()) {
                        break;
                    }
                }
            }
            // Layout is requested on every change, whatever the child loop found; the same insets
            // object is returned in all cases.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * The name is normalized by RtspHeaders.b, and both parts are trimmed before storing.
     */
    public void addHeader(String name, String value) {
        String headerName = RtspHeaders.b(name.trim());
        String trimmed = value.trim();
        ((e1_2) this.target).e(headerName, trimmed);
    }

    /**
     * Each line is split at its first colon, together with one optional whitespace character after
     * it, into at most two parts. "Transport: a:b" gives name "Transport" and value "a:b". Lines
     * with no colon are skipped.
     */
    public void addHeaders(List headers) {
        for (int index = 0; index < headers.size(); index++) {
            String line = (String) headers.get(index);
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    public q9.a_2 parseSettings(JSONObject json) throws JSONException {
        q9.c_2 transform;
        // Only version 3 selects sa.a_2; any other version is logged and falls back to s8.e. A
        // missing settings_version key makes getInt throw JSONException.
        int version = json.getInt("settings_version");
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new s8.e(21);
        } else {
            transform = new sa.a_2(21);
        }
        // Both transforms get the sa.a_2 held in target together with the whole JSON object.
        return transform.n((sa.a_2) this.target, json);
    }

    @Override
    public void showPreview(int position, FileItem item) {
        ArrayList mediaList = new ArrayList<>();
        ScreenshotActivity activity = (ScreenshotActivity) this.target;
        // Groups are looked up by the item's date formatted as yyyy/MM/dd, so itemGroups must use
        // keys in the same form. A missing or empty group returns without opening a preview.
        List group = (List) activity.itemGroups.get(com.blankj.utilcode.util.TimeUtils.millis2String(item.date, "yyyy/MM/dd"));
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(group)) {
            return;
        }
        for (FileItem entry : (List<FileItem>) group) {
            LocalMedia media = new LocalMedia();
            media.setPath(entry.path);
            media.setId(entry.id);
            media.setSize(entry.size);
            media.setDateAddedTime(entry.date);
            // The MIME type is worked out from the file path, not stored on the item.
            media.setMimeType(MimeTypes.getMimeType(media.getPath()));
            mediaList.add(media);
        }
        PictureSelector selectorHost = PictureSelector.create(activity);
        PictureSelectionPreviewModel previewBuilder = selectorHost.openPreview();
        ImageEngine imageEngine = PreviewEngines.IMAGE_ENGINE;
        previewBuilder.setImageEngine(imageEngine);
        previewBuilder.setExternalPreviewEventListener(new PreviewCallback());
        previewBuilder.isPreviewFullScreenMode(true);
        // position is passed unchanged as the start index into mediaList, which holds only this
        // date's group, in group order.
        previewBuilder.startActivityPreview(position, false, mediaList);
    }

    @Override
    public void h(Bundle bundle) {
        a9.b_2 receiver = (a9.b_2) this.target;
        // The bundle is forwarded as a "_ae" event from "clx" only when "clx" is absent from list
        // c, "_ae" is absent from list b, and the bundle holds none of the keys in list d.
        if (!b9.a_2.c.contains("clx")) {
            boolean allowed = false;
            if (!b9.a_2.b.contains("_ae")) {
                allowed = true;
                // Skip events that carry any of the blocked parameter keys
                d1_2 blockedKeys = b9.a_2.d;
                int size = blockedKeys.size();
                for (int index = 0; index < size; index++) {
                    if (bundle.containsKey((String) blockedKeys.get(index))) {
                        allowed = false;
                        break;
                    }
                }
            }
            if (allowed) {
                // The bundle passed in is changed: "_r" = 1 is added before it is handed to u1_2.
                bundle.putLong("_r", 1L);
                k1_2 analytics = receiver.a.a;
                analytics.f(new u1_2(analytics, "clx", "_ae", bundle, true));
            }
        }
    }

    @Override
    public z7.o_2 k(Object settings) {
        z7.o_2 result;
        // Both paths return a task built by u1_2.q(null). With null settings, only a warning is
        // logged; otherwise the controller steps run first, in this order.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            result = l9.u1_2.q(null);
        } else {
            TrashConfirmListener pending = (TrashConfirmListener) this.target;
            j9.m_2.a((j9.m_2) pending.v);
            j9.m_2 controller = (j9.m_2) pending.v;
            controller.m.t(null, controller.e_3.common);
            controller.q.c(null);
            result = l9.u1_2.q(null);
        }
        return result;
    }

    /**
     * Kind 26 also redraws the section's items; other kinds only redraw its header.
     */
    @Override
    public void onResult(GroupedListAdapter group) {
        switch (this.kind) {
            case 26: {
                ImageCompressActivity activity = (ImageCompressActivity) this.target;
                MediaSection section = activity.adapter.getSection(group);
                section.notifyHeaderChanged();
                section.notifyAllItemsChanged();
                activity.updateSelection();
                return;
            }
            default: {
                ScreenshotActivity screenshotActivity = (ScreenshotActivity) this.target;
                screenshotActivity.adapter.getSection(group).notifyHeaderChanged();
                screenshotActivity.updateSelectionState();
                return;
            }
        }
    }

    /**
     * Synchronized on this holder. Removing a call that is not in the set leaves the set
     * unchanged.
     */
    public synchronized void removeCallback(o0 call) {
        ((LinkedHashSet) this.target).remove(call);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                // Starts with "1", then adds one character from zza per p1_2 value in declaration
                // order, with UNSET for missing entries. The result always has one more character
                // than p1_2 has values.
                StringBuilder builder = new StringBuilder("1");
                for (p1_2 type : p1_2.values()) {
                    w7.e source = (w7.e) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = w7.e.UNSET;
                    }
                    builder.append(w7.e.zza(source));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 24: a row's box on AppActivity changed the selection; the button and check-all follow.
     */
    @Override
    public void onResult(AppListAdapter adapter) {
        ((AppActivity) this.target).updateSelection();
    }

    /**
     * Kind 29: a row's box on TrashActivity changed the selection; check-all follows.
     */
    @Override
    public void onResult(TrashAdapter adapter) {
        ((TrashActivity) this.target).updateCheckAll();
    }

    /**
     * State and child count are read before expanded flips. Collapsing removes that earlier count,
     * while expanding asks the section for its count after the header was redrawn. The start index
     * skips the header row when the section has one.
     */
    public void toggleItem(JunkAdapter group) {
        MediaSection section = ((CleanActivity) this.target).adapter.getSection(group);
        boolean isExpanded = group.expanded;
        int childCount = group.getGroupCount();
        group.expanded = !isExpanded;
        section.notifyHeaderChanged();
        expandable.ExpandableAdapter header = section.section;
        ItemAdapter adapter = section.adapter;
        if (isExpanded) {
            // The start index is the section's position plus one when it has a header: a section
            // at 10 with a header and 5 children removes positions 11 to 15.
            int start = section.getSectionPosition() + (header.hasHeader ? 1 : 0);
            adapter.notifyItemRangeRemoved(start, childCount);
        } else {
            int start = section.getSectionPosition() + (header.hasHeader ? 1 : 0);
            int count = header.getGroupCount();
            adapter.notifyItemRangeInserted(start, count);
        }
    }
}
