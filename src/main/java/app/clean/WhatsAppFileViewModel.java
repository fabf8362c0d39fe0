/*
 * A view model with no fields or methods, so it holds no state at all.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

public final class WhatsAppFileViewModel extends ViewModel {

    public WhatsAppFileViewModel() {

    }
}
