package app.clean;

import androidx.lifecycle.ViewModel;

/**
 * Stateless: nothing is set up in the constructor and there are no fields.
 */
public final class SettingsViewModel extends ViewModel {

    public SettingsViewModel() {
    }
}
