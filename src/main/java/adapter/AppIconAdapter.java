/*
 * Feeds a RecyclerView with one icon per entry, each row inflated from item_app_icon and holding a
 * single ShapeableImageView. onCreateViewHolder checks the layout and wraps root and icon in a
 * ProcessConfirmListener binding kept on an AppIconViewHolder. onBindViewHolder then has Glide
 * load the installed app's icon by package name, or the ic_file_apk drawable when the entry is
 * null.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.cleansimple.R;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.ProcessConfirmListener;
import com.google.android.material.imageview.ShapeableImageView;

import app.model.AppEntry;

import java.util.List;

public final class AppIconAdapter extends RecyclerView.Adapter {

    /**
     * Entries are cast to AppEntry on bind and may be null; a null list shows zero rows.
     */
    public List items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_app_icon, viewGroup, false);
        int id = R.id.iv;
        ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            // A layout without iv fails here, at inflation, with the missing id's resource name,
            // not later during a bind.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        FrameLayout root = (FrameLayout) view;
        ProcessConfirmListener binding = new ProcessConfirmListener(21, root, icon);
        AppIconViewHolder holder = new AppIconViewHolder(root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        var holder = (AppIconViewHolder) viewHolder;
        AppEntry app = (AppEntry) items.get(position);
        // 68 dp in pixels, e.g. 204 px at density 3.0; applied only to the package icon, while the
        // fallback drawable loads at its own size.
        int iconSizePx = com.blankj.utilcode.util.SizeUtils.dp2px(68);
        View itemView = holder.itemView;
        if (app == null) {
            Glide.with(itemView)
                    .load(R.drawable.ic_file_apk)
                    .into((ShapeableImageView) holder.binding.v);
        } else {
            Glide.with(itemView)
                    .load(com.blankj.utilcode.util.AppUtils.getAppIcon(app.packageName)).override(iconSizePx, iconSizePx)
                    .into((ShapeableImageView) holder.binding.v);
        }
    }

    public void setOnItemClickListener(AppIconClickListener itemClickListener) {
    }
}
