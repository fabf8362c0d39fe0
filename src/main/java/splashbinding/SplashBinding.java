/*
 * Holds the splash layout's views as passed in by the caller, so screen code reaches the ad
 * container and progress bar through fields. getRoot returns the outer FrameLayout for use as the
 * content view.
 */
package splashbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_splash.
 */
public final class SplashBinding implements ViewBinding {
    public final FrameLayout root;
    /** The splash ad container. */
    public final FrameLayout container;
    public final ProgressBar progressBar;

    public SplashBinding(FrameLayout root, FrameLayout container, ProgressBar progressBar) {
        this.root = root;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
