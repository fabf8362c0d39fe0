package adapter;

/**
 * Listener of AppListAdapter: told after a row's checkbox changed the selection.
 */
public interface AppClickListener {
    void onResult(AppListAdapter adapter);
}
