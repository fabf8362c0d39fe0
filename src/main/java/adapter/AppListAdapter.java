/*
 * Lists apps with a checkbox, icon, name, size and last-used date per row, built from item_app.
 * onCreateViewHolder verifies every required child view and packs them into an ItemBinding on an
 * AppViewHolder. onBindViewHolder fills the texts, loads the icon by package name through Glide
 * and sets the checkbox from selectedPositions. Click listeners are new objects on each bind that
 * capture this adapter and the row position; setAllChecked changes checkbox views only.
 */
package adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.cleansimple.R;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.ItemBinding;
import app.model.AppEntry;

import java.util.HashSet;
import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {

    /**
     * AppEntry objects in display order; null shows no rows.
     */
    public List items;
    /**
     * Kept for the click listeners built on each bind; setOnItemClickListener replaces it.
     */
    public AppClickListener itemClickListener;
    /**
     * Adapter positions, boxed as Integer, of checked rows. Nothing here creates it, so it must be
     * assigned before the first bind; because it keys by position, reordering items leaves the
     * checks on the old positions.
     */
    public HashSet selectedPositions;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_app, viewGroup, false);
        // Look up every required child view; the id of the first missing one is reported
        int id = R.id.cb;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.iv;
            ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.iv1;
                // iv1 and iv2 only have to exist; they are not passed into the ItemBinding.
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.iv2;
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                        if (name != null) {
                            id = R.id.size;
                            TextView size = (TextView) ViewBindings.findChildViewById(view, id);
                            if (size != null) {
                                id = R.id.time;
                                TextView time = (TextView) ViewBindings.findChildViewById(view, id);
                                if (time != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    ItemBinding binding = new ItemBinding(root, checkBox, icon, name, size, time, 20);
                                    AppViewHolder holder = new AppViewHolder(root);
                                    holder.binding = binding;
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        var holder = (AppViewHolder) viewHolder;
        AppEntry app = (AppEntry) items.get(position);
        // 56 dp in pixels, e.g. 168 px at density 3.0, so Glide decodes the icon at row size.
        int iconSizePx = com.blankj.utilcode.util.SizeUtils.dp2px(56);

        holder.binding.name.setText(app.name);
        View itemView = holder.itemView;
        String sizeStr = Formatter.formatShortFileSize(itemView.getContext(), app.size);
        ItemBinding binding = holder.binding;
        binding.size
                .setText(com.blankj.utilcode.util.Utils.getApp().getResources().getText(R.string.app_size) + " " + sizeStr);
        CharSequence lastUseAt = com.blankj.utilcode.util.Utils.getApp().getResources().getText(R.string.app_last_use_at);
        // The pattern gives year, month and day separated by slashes, with no time of day;
        // lastUsed is read as epoch milliseconds.
        String time = com.blankj.utilcode.util.TimeUtils.millis2String(app.lastUsed, "yyyy/MM/dd");
        binding.time.setText(lastUseAt + " " + time);
        // Set on every bind, since a recycled row still carries the previous row's check.
        binding.checkBox.setChecked(selectedPositions.contains(position));
        // A fresh listener on each bind carries this row's current position rather than the one a
        // recycled view last showed.
        binding.checkBox.setOnClickListener(new ItemClickListener(this, holder, position,
                0));
        Glide.with(itemView)
                .load(com.blankj.utilcode.util.AppUtils.getAppIcon(app.packageName))
                .override(iconSizePx, iconSizePx)
                .into(binding.icon);
        itemView.setOnClickListener(new com.google.android.material.datepicker.CleanClickListener(this, position, app));
    }

    /**
     * Walks the view tree depth first and sets every CheckBox under layout, however deep. Only the
     * views change: selectedPositions is untouched, so the next bind restores each row's check
     * from it.
     */
    public void setAllChecked(ViewGroup layout, boolean isChecked) {
        for (int idx = 0; idx < layout.getChildCount(); idx++) {
            View childView = layout.getChildAt(idx);
            if (childView instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) childView;
                checkBox.setChecked(isChecked);
            } else if (childView instanceof ViewGroup) {
                ViewGroup childLayout = (ViewGroup) childView;
                setAllChecked(childLayout, isChecked);
            }
        }
    }

    public void setOnItemClickListener(AppClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
