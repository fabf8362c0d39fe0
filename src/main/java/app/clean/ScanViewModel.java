package app.clean;

import androidx.lifecycle.ViewModel;

/**
 * Carries no fields, and the constructor takes no arguments and does nothing.
 */
public final class ScanViewModel extends ViewModel {

    public ScanViewModel() {
    }
}
