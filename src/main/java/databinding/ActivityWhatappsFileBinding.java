package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by the select-and-act list layouts (activity_whatapps_file, activity_large,
 * activity_image_compress, activity_screenshot, activity_video_compress): a check-all box, an
 * action button and the list.
 */
public final class ActivityWhatappsFileBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox all;
    public final Button btn;
    public final RecyclerView recyclerView;

    public ActivityWhatappsFileBinding(LinearLayout root, CheckBox all, Button btn, RecyclerView recyclerView) {
        this.root = root;
        this.all = all;
        this.btn = btn;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
