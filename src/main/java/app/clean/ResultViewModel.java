/*
 * A ViewModel with no fields or methods beyond its base class.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

public final class ResultViewModel extends ViewModel {

    public ResultViewModel() {
    }
}
