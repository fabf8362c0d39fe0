package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.ui.activity.CleanActivity;

import app.codec.TaggedHolder;
import expandable.ExpandableAdapter;
import section.MediaSection;

/**
 * Handles a group header's select-all checkbox. Type 0 pairs JunkAdapter with JunkInfoViewHolder,
 * and any other type pairs GroupedListAdapter with DateHolder. The casts fail if the pairing
 * differs.
 */
public final class JunkCheckClickListener implements View.OnClickListener {

    public final int type;
    public final ExpandableAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public JunkCheckClickListener(ExpandableAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                JunkAdapter childAdapter = (JunkAdapter) adapter;
                // The checkbox has already toggled when onClick runs, so allSelected takes the new
                // state. Checking fills every entry index; unchecking empties the set.
                childAdapter.allSelected = ((JunkInfoViewHolder) holder).checkBox.isChecked();
                if (childAdapter.allSelected) {
                    childAdapter.selectAll();
                } else {
                    childAdapter.selectedPositions.clear();
                }
                JunkHeaderListener headerClickListener = childAdapter.headerClickListener;
                if (headerClickListener != null) {
                    CleanActivity activity = (CleanActivity) ((TaggedHolder) headerClickListener).target;
                    // The header is always redrawn. Child rows are redrawn only when expanded,
                    // since a collapsed group reports none.
                    MediaSection sectionAdapter = activity.adapter.getSection(childAdapter);
                    sectionAdapter.notifyHeaderChanged();
                    if (childAdapter.expanded) {
                        sectionAdapter.notifyAllItemsChanged();
                    }
                    CleanActivity.updateButtonState(activity);
                }
                break;
            }
            default: {
                GroupedListAdapter childAdapter = (GroupedListAdapter) adapter;
                childAdapter.allSelected = ((DateHolder) holder).cb.isChecked();
                if (childAdapter.allSelected) {
                    childAdapter.selectAll();
                } else {
                    childAdapter.selectedPositions.clear();
                }
                // Without a selectionListener the change stays inside the adapter.
                if (childAdapter.selectionListener != null) {
                    childAdapter.selectionListener.onResult(childAdapter);
                }
                break;
            }
        }
    }
}
