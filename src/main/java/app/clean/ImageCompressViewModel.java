/*
 * A view model that holds no state and adds no behaviour to ViewModel.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

public final class ImageCompressViewModel extends ViewModel {

    public ImageCompressViewModel() {
    }

}
