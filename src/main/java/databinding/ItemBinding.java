package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the checkable rows item_app (kind 20) and item_trash (kind 22): checkbox, icon,
 * name, size and time texts. Both kinds hold the same views.
 */
public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView name;
    public final TextView size;
    public final TextView time;

    public ItemBinding(ConstraintLayout root, CheckBox checkBox, ImageView icon, TextView name, TextView size,
                       TextView time, int kind) {
        this.root = root;
        this.checkBox = checkBox;
        this.icon = icon;
        this.name = name;
        this.size = size;
        this.time = time;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
