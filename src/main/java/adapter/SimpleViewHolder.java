package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.SimpleBinding;

/**
 * Row holder whose binding is assigned after construction by its adapter.
 */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleBinding binding;
    public SimpleViewHolder(View view) {
        super(view);
    }
}
