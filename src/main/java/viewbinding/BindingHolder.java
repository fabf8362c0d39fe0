package viewbinding;

import android.widget.TextView;

/**
 * View binding of the layout loading (kind 24): its text view tv_loading.
 */
public final class BindingHolder {
    public final TextView target;

    public BindingHolder(TextView target, int kind) {
        this.target = target;
    }
}
