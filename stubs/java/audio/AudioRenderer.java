package audio;

import com.google.android.gms.internal.ads.kb1;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class AudioRenderer {
    public kb1 eventDispatcher;
}
