package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DataBinding;

/**
 * Row holder whose binding is assigned after construction by its adapter.
 */
public final class DataViewHolder extends RecyclerView.ViewHolder {
    public DataBinding binding;
    public DataViewHolder(View itemView) {
        super(itemView);
    }
}
