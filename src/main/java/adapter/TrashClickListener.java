package adapter;

/**
 * Listener of TrashAdapter: told after a row's checkbox changed the selection.
 */
public interface TrashClickListener {
    void onResult(TrashAdapter adapter);
}
