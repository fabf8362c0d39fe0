/*
 * Row holder for item_file_info; FileInfoAdapter sets its binding right after construction.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FileInfoHolder extends RecyclerView.ViewHolder {
    public androidx.appcompat.widget.a0_2 binding;

    public FileInfoHolder(View itemView) {
        super(itemView);
    }
}
