/*
 * A back-press callback whose handling is picked by kind. Every kind returns without acting, so an
 * enabled instance just consumes the back press.
 */
package app.callbacks;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    private final int kind;

    public BackPressCallback(int kind, boolean enabled) {
        // enabled becomes the callback's initial enabled state.
        super(enabled);
        this.kind = kind;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void handleFirstKind() {
    }

    private final void handleSecondKind() {
    }
}
