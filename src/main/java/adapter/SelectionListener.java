package adapter;

import app.model.FileItem;

/**
 * Item listener of GroupedListAdapter: told after an item checkbox changed the selection, and asked
 * to preview the item at position within its group when the item is tapped.
 */
public interface SelectionListener {
    void onResult(GroupedListAdapter group);

    void showPreview(int position, FileItem item);
}
