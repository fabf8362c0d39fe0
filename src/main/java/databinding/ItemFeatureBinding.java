/*
 * Binds a feature tile's views to two variables and refreshes them lazily. setVariable stores the
 * value, ORs its id into dirtyFlags and requests a rebind. executeBindings later applies only the
 * groups whose bit is set. Ids 1 and 2 double as the bits, so setting both gives flags 3, the same
 * value invalidateAll uses to redraw everything.
 */
package databinding;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapter.DimenSpec;
import app.model.ScanResult;
import c.plus.plan.cleansimple.R;

/**
 * Data binding of the feature tile item_feature: variable item (property 1, dirty bit 1) fills the
 * icon, title and description; variable config (property 2, dirty bit 2) sizes the texts and the icon.
 */
public class ItemFeatureBinding extends ViewDataBinding {
    public ScanResult item;
    public DimenSpec config;
    /**
     * Read and cleared under this object's lock, so a set made on another thread cannot be lost
     * between the read and the clear.
     */
    public long dirtyFlags;
    public final ImageView icon;
    public final TextView title;
    public final TextView desc;

    public ItemFeatureBinding(View root) {
        super((Object) null, root, 0);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.name);
        desc = root.findViewById(R.id.desc);
        // Tags the root with this binding; invalidateAll then schedules a first full bind with
        // flags 3.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            item = (ScanResult) variable;
        } else if (variableId == 2) {
            config = (DimenSpec) variable;
        } else {
            return false;
        }
        synchronized (this) {
            // The variable id is used directly as its dirty bit, which holds for ids 1 and 2.
            dirtyFlags |= variableId;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // A null item or config leaves its views as they were, even though its bit has already
        // been cleared.
        if ((flags & 1) != 0 && item != null) {
            icon.setImageResource(item.iconRes);
            title.setText(item.title);
            desc.setText(item.desc);
        }
        if ((flags & 2) != 0 && config != null) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSizeLarge);
            desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSizeSmall);
            // Width and height are cast to whole pixels, so 48.7 becomes 48.
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = (int) config.iconWidth;
            params.height = (int) config.iconHeight;
            icon.setLayoutParams(params);
            int padding = (int) config.iconPadding;
            icon.setPadding(padding, padding, padding, padding);
        }
    }
}
