package audio;

import android.media.AudioAttributes;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class SpatializationApi {
    public static void apply(AudioAttributes.Builder builder, int spatialization) {
    }
}
