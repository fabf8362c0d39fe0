/*
 * Holds one icon row; the constructor leaves binding null, and AppIconAdapter.onCreateViewHolder
 * assigns it right after construction.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ProcessConfirmListener;

public final class AppIconViewHolder extends RecyclerView.ViewHolder {

    public ProcessConfirmListener binding;

    public AppIconViewHolder(View view) {
        super(view);
    }
}
