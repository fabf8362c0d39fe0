package expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a section.ItemAdapter: an optional header row followed by getGroupCount() item rows.
 * Subclasses make and bind the holders of both row kinds.
 */
public abstract class ExpandableAdapter {
    public final int itemLayoutId;
    public final int headerLayoutId;
    /**
     * True when the config names a header layout.
     */
    public final boolean hasHeader;

    public ExpandableAdapter(ExpandableConfig config) {
        this.itemLayoutId = config.itemLayoutId;
        this.headerLayoutId = config.headerLayoutId;
        this.hasHeader = config.headerLayoutId != 0;
    }

    /**
     * Number of item rows, without the header.
     */
    public abstract int getGroupCount();

    public abstract RecyclerView.ViewHolder onCreateGroupViewHolder(View v);

    public abstract RecyclerView.ViewHolder onCreateChildViewHolder(View v);

    public abstract void onBindGroupViewHolder(RecyclerView.ViewHolder holder);

    public abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Rows this section takes in the list: its items plus the header.
     */
    public final int getSectionItemsTotal() {
        return getGroupCount() + (hasHeader ? 1 : 0);
    }
}
