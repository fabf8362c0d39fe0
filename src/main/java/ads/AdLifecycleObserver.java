package ads;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The ad hook on each observed activity. The ad SDK here never fills an ad, so there is nothing
 * to show or release on any lifecycle event.
 */
public final class AdLifecycleObserver implements DefaultLifecycleObserver {
    public AdLifecycleObserver(Activity activity) {
    }
}
