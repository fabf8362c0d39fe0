/*
 * Holds the trash screen's views as passed in by the caller: a select-all box, the bottom bar with
 * the delete and reduce buttons, and the list. getRoot returns the outer LinearLayout for use as
 * the content view.
 */
package trashbinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_trash (kind 19).
 */
public final class TrashBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox checkAll;
    /** The bottom bar with the buttons, shown while the trash is not empty. */
    public final LinearLayout contentLayout;
    public final Button deleteButton;
    public final Button reduceButton;
    public final RecyclerView recyclerView;

    /**
     * The constructor only assigns and looks nothing up, so the caller must pass the views from
     * the inflated layout.
     */
    public TrashBinding(LinearLayout root, CheckBox checkAll, LinearLayout contentLayout, Button deleteButton,
            Button reduceButton, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.checkAll = checkAll;
        this.contentLayout = contentLayout;
        this.deleteButton = deleteButton;
        this.reduceButton = reduceButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
