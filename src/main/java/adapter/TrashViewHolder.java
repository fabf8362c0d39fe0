/*
 * Holds a trash row's view; TrashAdapter.onCreateViewHolder assigns binding right after
 * construction.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBinding;

public final class TrashViewHolder extends RecyclerView.ViewHolder {

    public ItemBinding binding;

    public TrashViewHolder(View view) {
        super(view);
    }
}
