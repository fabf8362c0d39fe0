/*
 * Shows FileItem entries as file rows in a RecyclerView, with one of two layouts chosen for the
 * whole list by the viewType field. onCreateViewHolder inflates that layout, checks that each
 * required child view exists and stores them in a binding on the holder. onBindViewHolder fills
 * the name and size, loads a picture or a type icon through Glide according to FileItem.type, and
 * shows selection state from selectMode and checkedPositions. Checkbox and row clicks go to
 * ItemClickListener objects built with the adapter and the bound position, while setAllChecked
 * changes checkboxes directly in a view tree.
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

import java.util.HashSet;
import java.util.List;

import app.model.FileItem;
import util.StorageHelper;
import views.ItemViewBinding;

public final class FileInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds row positions boxed as Integer, matched with contains(position). It is keyed by position, not
     * item, so reordering or resizing items needs this set updated too.
     */
    public final HashSet checkedPositions = new HashSet();
    public FileClickListener itemClickListener;
    public List items;
    /**
     * When true, every bound row shows its checkbox; a change takes effect only as rows are
     * rebound.
     */
    public boolean selectMode;
    /**
     * Returned for every position; 1 selects item_file_info_v, any other value item_file_info.
     */
    public int viewType = 0;
    /**
     * Thumbnail edge in dp, converted to pixels on each bind and used both for the view height and
     * as the square Glide request size.
     */
    public int thumbSize = 110;
    /**
     * Read only for the item_file_info layout, where false hides both texts and the center icon.
     */
    public boolean showMeta = true;

    @Override
    public final int getItemCount() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cast without a check: the list must hold only FileItem objects whenever getItemCount
        // reports rows.
        FileItem fileItem = (FileItem) this.items.get(position);
        // For example, 110 dp at a density of 2.0 gives 220 px.
        int thumb = com.blankj.utilcode.util.SizeUtils.dp2px(this.thumbSize);
        if (holder instanceof FileInfoHolder) {
            FileInfoHolder fileInfoHolder = (FileInfoHolder) holder;
            // hide play icon
            androidx.appcompat.widget.a0_2 binding = fileInfoHolder.binding;
            ((ImageView) binding.w).setVisibility(View.GONE);
            // size text
            ((TextView) binding.x).setText(Formatter.formatShortFileSize(((ConstraintLayout) binding.n).getContext(), fileItem.size));
            // name
            TextView nameText = (TextView) binding.y;
            nameText.setText(fileItem.name);
            // preview
            ImageView thumbView = (ImageView) binding.v;
            // Only the height is forced; the width comes from the layout.
            ViewGroup.LayoutParams params = thumbView.getLayoutParams();
            params.height = thumb;
            com.blankj.utilcode.util.LogUtils.dTag("FWFW", "11111111111111", thumb);
            thumbView.setLayoutParams(params);
            // check box
            CheckBox cb = (CheckBox) binding.u;
            if (this.selectMode) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);
            }
            // checked status
            cb.setChecked(checkedPositions.contains(position));
            //checked listener
            cb.setOnClickListener(new ItemClickListener(this, fileInfoHolder, position, 2));
            // This reads the same field that was hidden at the start of the bind; only the type 4
            // branch shows it again, so a recycled row never keeps a stale play icon.
            ImageView centerIcon = (ImageView) binding.w;
            // image selection
            // thumbnail with play icon and duration
            if (fileItem.type == 4) {
                // Type 4 loads the file itself as the thumbnail and replaces the name text with
                // the media duration.
                View itemView = fileInfoHolder.itemView;
                Glide.with(itemView).load(fileItem.path).override(thumb, thumb).into(thumbView);

                centerIcon.setVisibility(View.VISIBLE);
                Glide.with(itemView).load(R.drawable.ic_play).into(centerIcon);
                long durationMs = StorageHelper.getMediaDuration(fileItem.path);
                // The duration picks the pattern: 3,700,000 ms is at least 3,600,000 (one hour)
                // and prints as HH:mm:ss, while 95,000 ms prints as mm:ss.
                nameText.setText(durationMs >= 3600000 ?
                        com.blankj.utilcode.util.TimeUtils.millis2String(durationMs, "HH:mm:ss") : com.blankj.utilcode.util.TimeUtils.millis2String(durationMs, "mm:ss"));
            }
            // thumbnail
            else if (fileItem.type == 2) {
                // Type 2 also loads the file path directly, but with no play icon or duration.
                Glide.with(fileInfoHolder.itemView).load(fileItem.path).override(thumb, thumb).into(thumbView);
            }
            // apk icon
            else if (fileItem.type == 0) {
                View itemView = fileInfoHolder.itemView;
                com.blankj.utilcode.util.AppUtils.AppInfo apkInfo = com.blankj.utilcode.util.AppUtils.getApkInfo(fileItem.path);
                // When the lookup yields null, the generic apk drawable is shown instead of apkInfo.getIcon().
                if (apkInfo == null) {
                    Glide.with(itemView).load(R.drawable.ic_file_apk).override(thumb, thumb).into(thumbView);
                } else {
                    Glide.with(itemView).load(apkInfo.getIcon()).override(thumb, thumb).into(thumbView);
                }
            }
            // audio image
            else if (fileItem.type == 1) {
                // Types 1 and 6 and all other types get fixed drawables, still scaled to the thumb
                // size.
                Glide.with(fileInfoHolder.itemView).load(R.drawable.ic_file_audio).override(thumb, thumb).into(thumbView);
            }
            // zip
            else if (fileItem.type == 6) {
                Glide.with(fileInfoHolder.itemView).load(R.drawable.ic_file_zip).override(thumb, thumb).into(thumbView);
            }
            // other files
            else {
                Glide.with(fileInfoHolder.itemView).load(R.drawable.ic_file_other).override(thumb, thumb).into(thumbView);
            }
            // Runs after the type branches, so it sets the final visibility of both texts whatever
            // the type set above; iv_center keeps what they set (shown for videos only) unless
            // the meta is hidden.
            if (showMeta) {
                ((TextView) binding.x).setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden views take no space in the row.
                nameText.setVisibility(View.GONE);
                ((TextView) binding.x).setVisibility(View.GONE);
                centerIcon.setVisibility(View.GONE);
            }
        } else if (holder instanceof FileInfoVHolder) {
            // view type 1
            FileInfoVHolder fileInfoVHolder = (FileInfoVHolder) holder;
            // This branch sets text and checkbox the same way, but never resizes the thumbnail or
            // reads showMeta.
            ItemViewBinding binding = fileInfoVHolder.binding;
            binding.sizeText.setText(Formatter.formatShortFileSize(binding.root.getContext(), fileItem.size));
            binding.nameText.setText(fileItem.name);
            CheckBox cb = binding.checkBox;
            if (this.selectMode) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);
            }
            // checked status
            cb.setChecked(checkedPositions.contains(position));
            // checked listener
            cb.setOnClickListener(new ItemClickListener(this, fileInfoVHolder, position, 3));
            // image selection
            ShapeableImageView thumbView = binding.image;
            // Here type 4 is treated like type 2: the file is loaded as a picture, with no play
            // icon or duration.
            if (fileItem.type == 4) {
                Glide.with(fileInfoVHolder.itemView).load(fileItem.path).override(thumb, thumb).into(thumbView);
            }
            // thumbnail
            else if (fileItem.type == 2) {
                Glide.with(fileInfoVHolder.itemView).load(fileItem.path).override(thumb, thumb).into(thumbView);
            }
            // apk icon
            else if (fileItem.type == 0) {
                View itemView = fileInfoVHolder.itemView;
                com.blankj.utilcode.util.AppUtils.AppInfo apkInfo = com.blankj.utilcode.util.AppUtils.getApkInfo(fileItem.path);
                if (apkInfo == null) {
                    // The fallback and fixed drawables in this layout have no override, so Glide
                    // sizes them from the target view.
                    Glide.with(itemView).load(R.drawable.ic_file_apk).into(thumbView);
                } else {
                    Glide.with(itemView).load(apkInfo.getIcon()).override(thumb, thumb).into(thumbView);
                }
            }
            // audio image
            else if (fileItem.type == 1) {
                Glide.with(fileInfoVHolder.itemView).load(R.drawable.ic_file_audio).into(thumbView);
            }
            // zip
            else if (fileItem.type == 6) {
                Glide.with(fileInfoVHolder.itemView).load(R.drawable.ic_file_zip).into(thumbView);
            } else {
                // other files
                Glide.with(fileInfoVHolder.itemView).load(R.drawable.ic_file_other).into(thumbView);
            }


        }

        // Bound for both layouts and every type. It captures the position, not the holder.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, fileItem, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Type 1 needs cb, iv, iv2, tv1 and tv2 in item_file_info_v; iv2 is only tested for
        // presence and is not passed to the binding.
        if (type == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_file_info_v, parent, false);
            // id always holds the view being looked up, so a failed lookup names the first missing
            // view; with cb found but iv absent, the message names iv.
            int id = R.id.cb;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = R.id.iv;
                ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = R.id.iv2;
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv1;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (nameText != null) {
                            id = R.id.tv2;
                            TextView sizeText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (sizeText != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                ConstraintLayout root = (ConstraintLayout) view;
                                ItemViewBinding itemBinding = new ItemViewBinding(root, checkBox, image, nameText, sizeText, 21);
                                FileInfoVHolder holder = new FileInfoVHolder(root);
                                holder.binding = itemBinding;
                                return holder;
                            }
                        }
                    }
                }
            }
            // Reached when any required child is absent, so a broken layout fails at once with the
            // missing view's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_file_info, parent, false);
        // item_file_info needs cb, iv, iv_center, tv1 and tv2, checked in this order with the same
        // id tracking as above.
        int id = R.id.cb;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.iv;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.iv_center;
                ImageView centerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (centerImage != null) {
                    id = R.id.tv1;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (firstText != null) {
                        id = R.id.tv2;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (secondText != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // Arguments follow the lookup order: root, cb, iv, iv_center, tv1,
                            // tv2.
                            androidx.appcompat.widget.a0_2 itemBinding = new androidx.appcompat.widget.a0_2(root, checkBox, image,
                                    centerImage, firstText, secondText);
                            FileInfoHolder holder = new FileInfoHolder(root);
                            holder.binding = itemBinding;
                            return holder;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setOnItemClickListener(FileClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    /**
     * Walks the given view tree depth first and sets every CheckBox below it; a CheckBox is never
     * a ViewGroup, so each child takes at most one branch.
     */
    public final void setAllChecked(ViewGroup view, boolean checked) {
        for (int index = 0; index < view.getChildCount(); index++)
            if (view.getChildAt(index) instanceof ViewGroup)
                setAllChecked((ViewGroup) view.getChildAt(index), checked);
            else if (view.getChildAt(index) instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view.getChildAt(index);
                // Only the widget changes, not checkedPositions, so a row rebound later takes its
                // checked state from the set again.
                checkBox.setChecked(checked);
            }
    }
}
