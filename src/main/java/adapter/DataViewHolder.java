/*
 * Holds a view with an ItemFeatureVBinding that starts null and must be assigned by whoever builds
 * the holder.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFeatureVBinding;

public final class DataViewHolder extends RecyclerView.ViewHolder {
    public ItemFeatureVBinding binding;
    public DataViewHolder(View itemView) {
        super(itemView);
    }
}
