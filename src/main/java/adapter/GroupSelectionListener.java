package adapter;

/**
 * Header listener of GroupedListAdapter: told after the header checkbox selected or cleared the group.
 */
public interface GroupSelectionListener {
    void onResult(GroupedListAdapter group);
}
