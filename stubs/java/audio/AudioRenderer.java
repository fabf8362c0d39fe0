package audio;

import com.google.android.gms.internal.ads.TrashConfirmListener;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class AudioRenderer {
    public TrashConfirmListener eventDispatcher;
}
