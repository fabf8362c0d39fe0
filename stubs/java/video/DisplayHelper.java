package video;

import display.DisplayCallback;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public interface DisplayHelper {
    void applyDefaultDisplay(DisplayCallback callback);

    void unregister();
}
