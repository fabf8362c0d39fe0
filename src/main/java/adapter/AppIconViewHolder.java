package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.pd1;

/**
 * Row holder for AppIconAdapter; binding is set by onCreateViewHolder after construction.
 */
public final class AppIconViewHolder extends RecyclerView.ViewHolder {

    public pd1 binding;

    public AppIconViewHolder(View view) {
        super(view);
    }
}
