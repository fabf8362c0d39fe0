package listener;

import adapter.FileClickListener;
import adapter.FileInfoAdapter;

import c.plus.plan.cleansimple.ui.activity.LargeActivity;

/**
 * Item listener of a screen's file list; kind 27 is the large-file screen, which recounts its
 * selection after a checkbox changed it.
 */
public final class ItemClickHandler implements FileClickListener {
    public final Object target;

    public ItemClickHandler(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onResult(FileInfoAdapter adapter) {
        ((LargeActivity) target).updateSelectionState();
    }
}
