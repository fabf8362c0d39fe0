/*
 * A ViewModel with no fields or methods of its own.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

public final class TrashViewModel extends ViewModel {

    public TrashViewModel() {
    }

}
