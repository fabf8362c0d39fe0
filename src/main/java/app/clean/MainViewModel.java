/*
 * Holds one ScanProgress, created with the ViewModel and kept for its whole lifetime.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

import app.model.ScanProgress;

public final class MainViewModel extends ViewModel {

    public final ScanProgress progress;

    public MainViewModel() {
        progress = new ScanProgress();
    }
}
