/*
 * Row holder for item_file_info_v; FileInfoAdapter sets its binding right after construction.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.ItemViewBinding;

public final class FileInfoVHolder extends RecyclerView.ViewHolder {
    public ItemViewBinding binding;

    public FileInfoVHolder(View itemView) {
        super(itemView);
    }
}
