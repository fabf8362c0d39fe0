/*
 * A base activity that, after the superclass onCreate, registers two observers on the
 * lifecycleRegistry it inherits from ToastUtil: a lifecycle logger and an ad lifecycle observer.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import ads.ActivityLifecycleLogger;
import ads.AdLifecycleObserver;

import base.ToastUtil;

public abstract class ObserverActivity extends ToastUtil {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.addObserver(new ActivityLifecycleLogger());
        lifecycleRegistry.addObserver(new AdLifecycleObserver(this));
    }
}
