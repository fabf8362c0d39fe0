/*
 * Applies a tap on a group header's select-all control to the whole group. type 0 works on a
 * JunkAdapter with a JunkInfoViewHolder, any other type on a GroupedListAdapter with a DateHolder.
 * Each path copies the control's checked state into allSelected, fills the selection with
 * selectAll or clears it, and only then notifies the owner, so redraws read the new selection.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.ui.activity.CleanActivity;

import app.codec.TaggedHolder;
import expandable.ExpandableAdapter;
import section.MediaSection;

public final class HeaderCheckClickListener implements View.OnClickListener {

    public final int type;
    public final ExpandableAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public HeaderCheckClickListener(ExpandableAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                JunkAdapter junkAdapter = (JunkAdapter) adapter;
                // CompoundButton toggles itself before calling onClick, so isChecked already gives
                // the new state.
                junkAdapter.allSelected = ((JunkInfoViewHolder) holder).checkBox.isChecked();
                if (junkAdapter.allSelected) {
                    junkAdapter.selectAll();
                } else {
                    junkAdapter.selectedPositions.clear();
                }
                JunkHeaderListener headerClickListener = junkAdapter.headerClickListener;
                if (headerClickListener != null) {
                    // headerClickListener must be a TaggedHolder whose target is a CleanActivity,
                    // or these casts throw ClassCastException.
                    CleanActivity activity = (CleanActivity) ((TaggedHolder) headerClickListener).target;
                    MediaSection sectionAdapter = activity.adapter.getSection(junkAdapter);
                    sectionAdapter.notifyHeaderChanged();
                    // Child rows are refreshed only when expanded; collapsed, getGroupCount
                    // reports no rows to refresh.
                    if (junkAdapter.expanded) {
                        sectionAdapter.notifyAllItemsChanged();
                    }
                    CleanActivity.updateButtonState(activity);
                }
                break;
            }
            default: {
                GroupedListAdapter group = (GroupedListAdapter) adapter;
                group.allSelected = ((DateHolder) holder).cb.isChecked();
                if (group.allSelected) {
                    group.selectAll();
                } else {
                    group.selectedPositions.clear();
                }
                // Without a headerClickListener the change stays inside the adapter.
                if (group.headerClickListener != null) {
                    group.headerClickListener.onResult(group);
                }
                break;
            }
        }
    }
}
