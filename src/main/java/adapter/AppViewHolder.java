package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBinding;

/**
 * Row holder for AppListAdapter; binding is assigned right after construction in onCreateViewHolder.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {

    public ItemBinding binding;

    public AppViewHolder(View view) {
        super(view);
    }
}
