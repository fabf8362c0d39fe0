/*
 * A ViewModel that holds no state of its own.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

public final class ScreenshotViewModel extends ViewModel {

    public ScreenshotViewModel() {
    }

}
