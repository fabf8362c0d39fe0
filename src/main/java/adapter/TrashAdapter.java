/*
 * Lists trashed files with checkbox, icon, name, size and countdown text, rows built from
 * item_trash. onCreateViewHolder checks that each required child view exists and stores them in an
 * ItemBinding on a TrashViewHolder. onBindViewHolder fills the row, picks the icon by file type
 * and attaches listeners that capture this position. Checked rows are tracked by index in
 * selectedPositions, and getCheckedTrash turns that set back into Trash objects.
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
import c.plus.plan.cleansimple.entity.Trash;

import com.bumptech.glide.Glide;

import databinding.ItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class TrashAdapter extends RecyclerView.Adapter {

    /**
     * Trash entries in display order; null shows no rows and makes getCheckedTrash return an empty
     * list.
     */
    public List items;
    public TrashClickListener itemClickListener;
    /**
     * Indices of checked rows, read on each bind and by getCheckedTrash; nothing here creates it,
     * so the owner must assign it first.
     */
    public HashSet selectedPositions;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_trash, viewGroup, false);
        // Look up every required child view; the id of the first missing one is reported
        int id = R.id.cb;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.iv;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.iv1;
                // iv1 and iv2 must exist but are not kept in the binding.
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
                                    // The layout root must be a ConstraintLayout or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    ItemBinding binding = new ItemBinding(root, checkBox, icon, name, size, time, 22);
                                    TrashViewHolder holder = new TrashViewHolder(root);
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
        TrashViewHolder holder = (TrashViewHolder) viewHolder;
        Trash trash = (Trash) items.get(position);
        // 75 dp, e.g. 150 px at density 2.0; applied only to icons decoded from a file or APK.
        int iconSizePx = com.blankj.utilcode.util.SizeUtils.dp2px(75);

        holder.binding.name.setText(trash.getName());
        View itemView = holder.itemView;
        ItemBinding binding = holder.binding;
        binding.size.setText(Formatter.formatShortFileSize(itemView.getContext(), trash.getSize()));
        binding.time.setText(trash.getCountdown());
        binding.checkBox.setChecked(selectedPositions.contains(position));
        binding.checkBox.setOnClickListener(new ItemClickListener(
                this,
                holder,
                position,
                7)
        );
        // Same dispatch as JunkAdapter: 4 and 2 load the file at the path, 0 reads the APK's icon
        // with ic_file_apk as fallback, and 1, 6 and the rest get fixed drawables.
        if (trash.getType() == 4) {
            Glide.with(itemView)
                    .load(trash.getPath())
                    .override(iconSizePx, iconSizePx)
                    .into(binding.icon);
        } else if (trash.getType() == 2) {
            Glide.with(itemView)
                    .load(trash.getPath())
                    .override(iconSizePx, iconSizePx)
                    .into(binding.icon);
        } else if (trash.getType() == 0) {
            com.blankj.utilcode.util.AppUtils.AppInfo apkInfo = com.blankj.utilcode.util.AppUtils.getApkInfo(trash.getPath());
            if (apkInfo == null) {
                Glide.with(itemView)
                        .load(R.drawable.ic_file_apk)
                        .into(binding.icon);
            } else {
                Glide.with(itemView)
                        .load(apkInfo.getIcon())
                        .override(iconSizePx, iconSizePx)
                        .into(binding.icon);
            }
        } else if (trash.getType() == 1) {
            Glide.with(itemView)
                    .load(R.drawable.ic_file_audio)
                    .into(binding.icon);
        } else if (trash.getType() == 6) {
            Glide.with(itemView)
                    .load(R.drawable.ic_file_zip)
                    .into(binding.icon);
        } else {
            Glide.with(itemView)
                    .load(R.drawable.ic_file_other)
                    .into(binding.icon);
        }
        // The row tap uses the ItemClickListener constructor that takes the Trash itself instead
        // of the holder.
        itemView.setOnClickListener(new ItemClickListener(this, position, trash,
                8));
    }

    /**
     * Depth-first walk that sets every CheckBox in the tree. selectedPositions is not changed, so
     * getCheckedTrash and later binds still see the old selection.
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

    /**
     * Walks indices in list order, so the result keeps display order, and selected indices at or
     * past items.size() are skipped. Example: 4 items with selection {1, 3, 7} give items 1 and 3.
     * Returns a new list, empty but never null.
     */
    public List getCheckedTrash() {
        ArrayList checkedTrash = new ArrayList();
        if (items != null) {
            for (int index = 0; index < items.size(); index++) {
                if (selectedPositions.contains(index)) {
                    checkedTrash.add(items.get(index));
                }
            }
        }
        return checkedTrash;
    }

    public void setOnItemClickListener(TrashClickListener clickListener) {
        this.itemClickListener = clickListener;
    }
}
