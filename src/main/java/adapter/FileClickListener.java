package adapter;

/**
 * Listener of FileInfoAdapter: told after a row's checkbox changed the selection.
 */
public interface FileClickListener {
    void onResult(FileInfoAdapter adapter);
}
