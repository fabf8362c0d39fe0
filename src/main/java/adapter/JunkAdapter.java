/*
 * Shows one junk category as an expandable group: a header with name, total size and a select-all
 * checkbox, and, when expanded, one row per entry with icon, name, size and checkbox. Row
 * selection lives in selectedPositions as entry indices and allSelected mirrors the header
 * checkbox; both are read on every bind. Header taps go to JunkHeaderClickListener, which asks
 * headerClickListener to toggle the group, and to HeaderCheckClickListener, which updates the
 * selection before notifying the screen.
 */
package adapter;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.R;

import com.bumptech.glide.Glide;

import expandable.ExpandableAdapter;
import expandable.ExpandableConfig;
import app.model.FileItem;
import app.model.JunkCategory;
import app.model.JunkEntry;

import java.util.HashSet;

/**
 * Junk group with separate header and child layouts.
 */
public final class JunkAdapter extends ExpandableAdapter {

    /**
     * Indices into dataSource.entries of checked rows, filled by selectAll and cleared by
     * HeaderCheckClickListener.
     */
    public final HashSet selectedPositions;
    public JunkItemListener itemClickListener;
    public JunkHeaderListener headerClickListener;
    public final JunkCategory dataSource;
    /**
     * Starts false, so a new group shows no entry rows until toggled.
     */
    public boolean expanded;
    public boolean allSelected;

    /**
     * data must be non-null because data.selected is read. dataSource is assigned before selectAll
     * runs, since selectAll reads it and would select nothing otherwise.
     */
    public JunkAdapter(JunkCategory data) {
        super(build());
        expanded = false;
        selectedPositions = new HashSet();
        dataSource = data;
        allSelected = data.selected;
        if (allSelected) {
            selectAll();
        }
    }

    @Override
    public int getGroupCount()
    {
        // Example: with 5 entries, 5 rows when expanded and 0 when collapsed; a null category or
        // entry list also gives 0.
        return expanded
                ? dataSource == null || dataSource.entries == null ? 0 : dataSource.entries.size()
                : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(View v) {
        return new JunkInfoViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(View v) {
        return new JunkItemViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder) {
        var header = (JunkInfoViewHolder) holder;
        header.nameText.setText(dataSource.name);
        header.expandIcon.setRotation(expanded ? 180 : 0);
        header.sizeText.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), dataSource.size));
        header.sizeText.setVisibility(View.VISIBLE);
        header.checkBox.setVisibility(View.VISIBLE);
        header.checkBox.setChecked(allSelected);
        View root = holder.itemView;
        if (allSelected) {
            root.setBackgroundResource(R.color.green_100);
        } else {
            root.setBackgroundResource(R.color.white_10);
        }
        // Name and arrow get types 1 and 2, which both toggle the group through
        // headerClickListener.
        header.nameText.setOnClickListener(new JunkHeaderClickListener(this, 1));
        header.expandIcon.setOnClickListener(new JunkHeaderClickListener(this, 2));
        header.checkBox.setOnClickListener(new HeaderCheckClickListener(this, header, 0));
    }

    public void setOnHeaderClickListener(JunkHeaderListener listener) {
        this.headerClickListener = listener;
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder,
                                      int position) {
        var row = (JunkItemViewHolder) holder;
        // A position past the end of entries leaves the row as it is.
        if (dataSource.entries == null || dataSource.entries.size() <= position) return;
        JunkEntry entry = (JunkEntry) dataSource.entries.get(position);
        ImageView iconView = row.iconView;
        // 36 dp, e.g. 108 px at density 3.0; only icons decoded from a file or APK use it.
        int iconSizePx = com.blankj.utilcode.util.SizeUtils.dp2px(36);
        FileItem file = entry.file;
        if (file != null) {
            row.nameText.setText(file.name);
            row.sizeText.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), file.size));
            // Types 4 and 2 load the file itself from its path; type 0 parses the path with
            // getApkInfo and falls back to ic_file_apk when that returns null; 1, 6 and all other
            // types use fixed drawables without an override size.
            if (file.type == 4) {
                Glide.with(holder.itemView)
                        .load(file.path)
                        .override(iconSizePx, iconSizePx)
                        .into(iconView);
            } else if (file.type == 2) {
                Glide.with(holder.itemView)
                        .load(file.path)
                        .override(iconSizePx, iconSizePx)
                        .into(iconView);
            } else if (file.type == 0) {
                com.blankj.utilcode.util.AppUtils.AppInfo apkInfo = com.blankj.utilcode.util.AppUtils.getApkInfo(file.path);
                if (apkInfo == null) {
                    Glide.with(holder.itemView)
                            .load(R.drawable.ic_file_apk)
                            .into(iconView);
                } else {
                    Glide.with(holder.itemView)
                            .load(apkInfo.getIcon())
                            .override(iconSizePx, iconSizePx)
                            .into(iconView);
                }
            } else if (file.type == 1) {
                Glide.with(holder.itemView)
                        .load(R.drawable.ic_file_audio)
                        .into(iconView);
            } else if (file.type == 6) {
                Glide.with(holder.itemView)
                        .load(R.drawable.ic_file_zip)
                        .into(iconView);
            } else {
                Glide.with(holder.itemView)
                        .load(R.drawable.ic_file_other)
                        .into(iconView);
            }
        }
        row.descText.setText(null);
        // Set on every bind, since a recycled row still carries the previous row's check.
        row.checkBox.setChecked(selectedPositions.contains(position));
        holder.itemView.setOnClickListener(new JunkHeaderClickListener(this, position, entry));
        row.checkBox.setOnClickListener(new ItemClickListener(this, row, position, 1));
    }

    public void setOnItemClickListener(JunkItemListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Adds every index from 0 to size minus 1; a HashSet ignores repeats, so a second call changes
     * nothing, and no index is removed. With 3 entries the set becomes {0, 1, 2}.
     */
    public void selectAll() {
        if (dataSource != null && dataSource.entries != null) {
            for (int idx = 0; idx < dataSource.entries.size(); idx++) {
                selectedPositions.add(idx);
            }
        }
    }

    /**
     * Static because it runs inside the super(...) call, before the instance exists. Sets
     * item_junk_info as itemLayoutId and item_junk_group as headerLayoutId, then passes the filled
     * options to the ExpandableConfig(ExpandableConfig) constructor.
     */
    private static ExpandableConfig build() {
        ExpandableConfig options;
        options = new ExpandableConfig();
        options.itemLayoutId = R.layout.item_junk_info;
        options.headerLayoutId = R.layout.item_junk_group;
        return new ExpandableConfig(options);
    }
}
