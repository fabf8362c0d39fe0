package viewbinding;

import android.widget.TextView;

/**
 * View binding of the layout loading (kind 24): its text view tv_loading.
 */
public final class BindingHolder {
    /**
     * Read before binding, as the binding classes' class-load marker.
     */
    public static final Object shared = null;

    public final TextView target;

    public BindingHolder(TextView target, int kind) {
        this.target = target;
    }
}
