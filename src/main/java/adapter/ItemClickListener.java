package adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import app.model.FileItem;

/**
 * Click handler of the list adapters; {@code kind} picks the adapter and the role. Checkbox kinds (0 app
 * list, 1 junk child, 2 and 3 file info, 5 grouped item, 7 trash) put the row's position into the
 * adapter's selection set or take it out, as the box now shows, and tell the adapter's listener. Kind 6
 * (a grouped item tapped) asks the listener for a preview. A row tap of kind 4 (file info) flips the row's
 * selection as its box would, when the adapter selects; a row tap of kind 8 (trash) changes nothing.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object adapter;
    public final int position;
    public final Object item;

    public ItemClickListener(Object adapter, RecyclerView.ViewHolder holder, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = holder;
    }

    public ItemClickListener(Object adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AppListAdapter appListAdapter = (AppListAdapter) adapter;
                toggle(appListAdapter.selectedPositions, ((CheckBox) v).isChecked());
                if (appListAdapter.itemClickListener != null) {
                    appListAdapter.itemClickListener.onResult(appListAdapter);
                }
                break;
            }
            case 1: {
                JunkAdapter junkAdapter = (JunkAdapter) adapter;
                toggle(junkAdapter.selectedPositions, ((CheckBox) v).isChecked());
                int total = junkAdapter.dataSource.entries == null ? 0 : junkAdapter.dataSource.entries.size();
                junkAdapter.allSelected = total > 0 && junkAdapter.selectedPositions.size() == total;
                if (junkAdapter.itemClickListener != null) {
                    junkAdapter.itemClickListener.onResult(junkAdapter);
                }
                break;
            }
            case 2:
            case 3: {
                FileInfoAdapter fileInfoAdapter = (FileInfoAdapter) adapter;
                toggle(fileInfoAdapter.checkedPositions, ((CheckBox) v).isChecked());
                if (fileInfoAdapter.itemClickListener != null) {
                    fileInfoAdapter.itemClickListener.onResult(fileInfoAdapter);
                }
                break;
            }
            case 4: {
                FileInfoAdapter fileInfoAdapter = (FileInfoAdapter) adapter;
                if (fileInfoAdapter.selectMode) {
                    toggle(fileInfoAdapter.checkedPositions, !fileInfoAdapter.checkedPositions.contains(position));
                    fileInfoAdapter.notifyItemChanged(position);
                    if (fileInfoAdapter.itemClickListener != null) {
                        fileInfoAdapter.itemClickListener.onResult(fileInfoAdapter);
                    }
                }
                break;
            }
            case 5: {
                GroupedListAdapter group = (GroupedListAdapter) adapter;
                toggle(group.selectedPositions, ((CheckBox) v).isChecked());
                group.allSelected = group.selectedPositions.size() == group.getGroupCount();
                if (group.itemClickListener != null) {
                    group.itemClickListener.onResult(group);
                }
                break;
            }
            case 6: {
                GroupedListAdapter group = (GroupedListAdapter) adapter;
                if (group.itemClickListener != null) {
                    group.itemClickListener.showPreview(position, (FileItem) item);
                }
                break;
            }
            case 7: {
                TrashAdapter trashAdapter = (TrashAdapter) adapter;
                toggle(trashAdapter.selectedPositions, ((CheckBox) v).isChecked());
                if (trashAdapter.itemClickListener != null) {
                    trashAdapter.itemClickListener.onResult(trashAdapter);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Adds position to the set when checked, removes it otherwise.
     */
    private void toggle(HashSet selected, boolean checked) {
        if (checked) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
    }
}
