/*
 * Observes a lifecycle and writes one debug log line, tagged "d", with the owner's simple class
 * name and the event, for every state change.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs each lifecycle event of the activity it observes.
 */
public final class ActivityLifecycleLogger implements LifecycleEventObserver {
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        LogUtils.dTag("d", source.getClass().getSimpleName(), event);
    }
}
