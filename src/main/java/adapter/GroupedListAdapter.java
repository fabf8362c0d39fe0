/*
 * Feeds an expandable list section for one date: the header shows dateKey and a select-all box,
 * and each child tile shows one FileItem's thumbnail, name and size. HeaderCheckClickListener and
 * ItemClickListener change selectedPositions and allSelected, then tell headerClickListener or
 * itemClickListener. Set those listeners before clicks happen, or the changes are not reported
 * outside the adapter.
 */
package adapter;

import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.R;

import com.bumptech.glide.Glide;

import expandable.ExpandableAdapter;
import expandable.ExpandableConfig;
import app.model.FileItem;

import java.util.HashSet;
import java.util.List;

/**
 * One day of media in a grid: a date header with a select-all checkbox, then one tile per file.
 * Selection is kept as indices into items.
 */
public final class GroupedListAdapter extends ExpandableAdapter {

    public final String dateKey;
    public final List items;
    /**
     * Holds Integer child positions. The header box fills it through selectAll or clears it, child
     * boxes add or remove one position, and binding reads it to restore each box.
     */
    public final HashSet selectedPositions = new HashSet();
    /**
     * Shows the checkboxes when true.
     */
    public boolean selectable;
    /**
     * A child toggle sets this to whether the set size equals getGroupCount(); with 3 tiles,
     * ticking the third after two others gives 3 == 3, so this becomes true.
     */
    public boolean allSelected;
    public SelectionListener itemClickListener;
    public GroupSelectionListener headerClickListener;

    public GroupedListAdapter(String dateKey, List items) {
        // build is static because it runs before this object's fields are assigned.
        super(build());
        this.dateKey = dateKey;
        this.items = items;
    }

    @Override
    public int getGroupCount() {
        // Counts child tiles, not groups; a null list counts as 0, so selectAll then adds nothing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(View v) {
        return new DateHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(View v) {
        return new FileItemHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder) {
        DateHolder dateHolder = (DateHolder) holder;
        dateHolder.dateTv.setText(dateKey);
        dateHolder.cb.setVisibility(selectable ? View.VISIBLE : View.GONE);
        dateHolder.cb.setChecked(allSelected);
        // Any type other than 0 sends the click to the GroupedListAdapter and DateHolder branch.
        dateHolder.cb.setOnClickListener(new HeaderCheckClickListener(this, dateHolder, 1));
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileItemHolder itemHolder = (FileItemHolder) holder;
        // The same position indexes items and the selection set.
        FileItem file = (FileItem) items.get(position);
        // Glide decodes a square of 110dp in pixels, not the full image.
        int size = com.blankj.utilcode.util.SizeUtils.dp2px(110);
        Glide.with(holder.itemView).load(file.path).override(size, size).into(itemHolder.thumbView);
        // Videos (type 4) carry the play icon over the thumbnail.
        itemHolder.centerIconView.setVisibility(file.type == 4 ? View.VISIBLE : View.GONE);
        itemHolder.nameView.setText(file.name);
        itemHolder.sizeView.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), file.size));
        itemHolder.checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // Set on every bind because recycled holders keep the old check state.
        itemHolder.checkBox.setChecked(selectedPositions.contains(position));
        itemHolder.checkBox.setOnClickListener(new ItemClickListener(this, itemHolder, position, 5));
        // Kind 6 asks itemClickListener to preview this file.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, file, 6));
    }

    /**
     * Adds every index 0 to size-1 to the selection.
     */
    public void selectAll() {
        // With 4 tiles this adds {0,1,2,3}, and repeated calls add nothing new. It neither sets
        // allSelected nor notifies anyone.
        for (int index = 0; index < getGroupCount(); index++) {
            selectedPositions.add(index);
        }
    }

    public void setOnItemClickListener(SelectionListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnHeaderClickListener(GroupSelectionListener listener) {
        this.headerClickListener = listener;
    }

    /**
     * Date header item_file_info_date, tiles item_file_info.
     */
    private static ExpandableConfig build() {
        ExpandableConfig options = new ExpandableConfig();
        options.itemLayoutId = R.layout.item_file_info;
        options.headerLayoutId = R.layout.item_file_info_date;
        return new ExpandableConfig(options);
    }
}
