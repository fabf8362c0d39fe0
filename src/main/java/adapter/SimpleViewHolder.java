/*
 * Holds a view plus an ItemFeatureBinding that starts null and must be assigned by whoever builds
 * the holder.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFeatureBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public ItemFeatureBinding binding;
    public SimpleViewHolder(View view) {
        super(view);
    }
}
