package ads;

import android.app.Activity;

/**
 * The app's ad state: whether ads are shown at all, whether a splash ad is still awaited and
 * when one was last shown.
 */
public final class AdState {
    /** Told when the ad set-up for an activity is done. */
    public interface InitCallback {
        void g();
    }

    /** True until a splash ad has been loaded or shown. */
    public static boolean pending = true;
    public static long lastShowTime;

    private AdState() {}

    /**
     * Ad-free is a purchase; nothing in this app grants it, so ads are always on.
     */
    public static boolean isAdFree() {
        return false;
    }

    /** Sets up ads for the activity, then tells the callback. */
    public static void initialize(Activity activity, InitCallback callback) {
        callback.g();
    }
}
