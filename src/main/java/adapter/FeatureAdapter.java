/*
 * Shows a list of ScanResult entries in a RecyclerView, with every row using one of two data-bound
 * layouts chosen by the shared config. onCreateViewHolder inflates the layout for the type from
 * getItemViewType. onBindViewHolder pushes the item and the config into that row's binding and
 * applies it at once. Each bind also attaches a fresh MainClickListener built from the adapter,
 * position and item.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.R;

import java.util.List;

import databinding.ItemFeatureBinding;
import databinding.ItemFeatureVBinding;
import app.model.ScanResult;

public final class FeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all rows; when its enabled flag is set, every position gets the alternate layout.
     */
    public DimenSpec config;
    /**
     * Raw list that must hold only ScanResult objects; null counts as empty.
     */
    public List items;
    public FeatureClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        DimenSpec dimenSpec = this.config;
        // The position is ignored, so the choice applies to the whole list; a null config yields
        // 0.
        if (dimenSpec != null && dimenSpec.enabled) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Lazily supplies a default spec (2, 44, 44) on the first bind; every later row shares
        // this same object.
        if (this.config == null) {
            this.config = new DimenSpec(2.0f, 44.0f, 44.0f);
        }
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            // Throws ClassCastException if the list holds anything but ScanResult.
            ScanResult scanResult = (ScanResult) this.items.get(position);
            ItemFeatureVBinding binding = dataViewHolder.binding;
            binding.item = scanResult;
            // Flag bit 1 marks the item as changed; locking the binding keeps the update from
            // interleaving with other code that synchronizes on the same object.
            synchronized (binding) {
                binding.dirtyFlags |= 1;
            }
            binding.notifyPropertyChanged(1);
            binding.requestRebind();
            binding.config = this.config;
            // Bit 2 marks the config; it is OR'ed in, so bit 1 set above survives and both changes
            // go out in one rebind.
            synchronized (binding) {
                binding.dirtyFlags |= 2;
            }
            binding.notifyPropertyChanged(2);
            binding.requestRebind();
            // Applies bindings now instead of on the next frame, so a recycled row is never laid
            // out with the previous item's values.
            dataViewHolder.binding.executePendingBindings();
            // The listener captures the position at bind time. The last argument is 0 for this
            // layout and 1 for the simple one.
            dataViewHolder.itemView.setOnClickListener(new MainClickListener(this, position, scanResult, 0));
        } else if (holder instanceof SimpleViewHolder) {
            // Same steps as above, for the item_feature layout.
            SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
            ScanResult scanResult = (ScanResult) this.items.get(position);
            ItemFeatureBinding binding = simpleViewHolder.binding;
            binding.item = scanResult;
            synchronized (binding) {
                binding.dirtyFlags |= 1;
            }
            binding.notifyPropertyChanged(1);
            binding.requestRebind();
            binding.config = this.config;
            synchronized (binding) {
                binding.dirtyFlags |= 2;
            }
            binding.notifyPropertyChanged(2);
            binding.requestRebind();
            simpleViewHolder.binding.executePendingBindings();
            simpleViewHolder.itemView.setOnClickListener(new MainClickListener(this, position, scanResult, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 gives item_feature_v in a DataViewHolder; any other value gives item_feature in a
        // SimpleViewHolder, matching the instanceof checks in onBindViewHolder.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // attachToRoot is false because RecyclerView attaches the row itself; the parent only
            // supplies layout params.
            ItemFeatureVBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_feature_v, viewGroup, false);

            DataViewHolder viewHolder = new DataViewHolder(binding.getRoot());
            viewHolder.binding = binding;
            return viewHolder;
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemFeatureBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_feature, viewGroup, false);

        SimpleViewHolder viewHolder = new SimpleViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public final void setOnItemClickListener(FeatureClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
