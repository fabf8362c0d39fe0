/*
 * Holds direct references to the views of one media-cleaning screen so the activity can reach them
 * without lookups. The constructor only stores what it is given and finds no views itself. The
 * caller must therefore pass the views in the parameter order: audio, document, gif and image
 * groups, then the total size text, then the sticker, video and voice groups.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_whatapps: per media category its clean button (X_btn), file
 * preview list (X_rv) and count text (X_size), and the total size text (size).
 */
public final class ActivityWhatappsBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot.
     */
    public final LinearLayout root;
    public final Button audioCleanButton;
    public final RecyclerView audioList;
    public final TextView audioCountText;
    public final Button documentCleanButton;
    public final RecyclerView documentList;
    public final TextView documentCountText;
    public final Button gifCleanButton;
    public final RecyclerView gifList;
    public final TextView gifCountText;
    public final Button imageCleanButton;
    public final RecyclerView imageList;
    public final TextView imageCountText;
    /**
     * The only text that is not tied to one category. In the parameter list it sits between the
     * image and sticker groups, not at the end.
     */
    public final TextView totalSizeText;
    public final Button stickerCleanButton;
    public final RecyclerView stickerList;
    public final TextView stickerCountText;
    public final Button videoCleanButton;
    public final RecyclerView videoList;
    public final TextView videoCountText;
    public final Button voiceCleanButton;
    public final RecyclerView voiceList;
    public final TextView voiceCountText;

    /**
     * Many parameters share a type, so swapping two Buttons, two RecyclerViews or two TextViews
     * still compiles but wires the wrong view to the field.
     */
    public ActivityWhatappsBinding(LinearLayout root, Button audioCleanButton,
            RecyclerView audioList,
            TextView audioCountText,
            Button documentCleanButton,
            RecyclerView documentList,
            TextView documentCountText,
            Button gifCleanButton,
            RecyclerView gifList,
            TextView gifCountText,
            Button imageCleanButton,
            RecyclerView imageList,
            TextView imageCountText,
            TextView totalSizeText,
            Button stickerCleanButton,
            RecyclerView stickerList,
            TextView stickerCountText,
            Button videoCleanButton,
            RecyclerView videoList,
            TextView videoCountText,
            Button voiceCleanButton,
            RecyclerView voiceList,
            TextView voiceCountText) {
        this.root = root;
        this.audioCleanButton = audioCleanButton;
        this.audioList = audioList;
        this.audioCountText = audioCountText;
        this.documentCleanButton = documentCleanButton;
        this.documentList = documentList;
        this.documentCountText = documentCountText;
        this.gifCleanButton = gifCleanButton;
        this.gifList = gifList;
        this.gifCountText = gifCountText;
        this.imageCleanButton = imageCleanButton;
        this.imageList = imageList;
        this.imageCountText = imageCountText;
        this.totalSizeText = totalSizeText;
        this.stickerCleanButton = stickerCleanButton;
        this.stickerList = stickerList;
        this.stickerCountText = stickerCountText;
        this.videoCleanButton = videoCleanButton;
        this.videoList = videoList;
        this.videoCountText = videoCountText;
        this.voiceCleanButton = voiceCleanButton;
        this.voiceList = voiceList;
        this.voiceCountText = voiceCountText;
    }

    /**
     * Returns the root stored at construction; the binding never creates or replaces views.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
