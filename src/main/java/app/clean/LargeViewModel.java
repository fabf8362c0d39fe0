/*
 * A ViewModel that adds no state or behaviour to its base class.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

public final class LargeViewModel extends ViewModel {

    public LargeViewModel() {
    }
}
