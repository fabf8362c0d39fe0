package adapter;

/**
 * Listener of JunkAdapter's child rows: told after a child checkbox changed the selection.
 */
public interface JunkItemListener {
    void onResult(JunkAdapter adapter);
}
