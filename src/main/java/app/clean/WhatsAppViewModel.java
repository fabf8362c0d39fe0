/*
 * A ViewModel with no state or behaviour of its own.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

public final class WhatsAppViewModel extends ViewModel {

    public WhatsAppViewModel() {
    }

}
