/*
 * Holds one file row's views as passed in by the caller, so row-binding code reaches the checkbox,
 * thumbnail, name text and size text through fields without findViewById. getRoot returns the
 * row's ConstraintLayout, which is the item view itself.
 */
package views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the list row item_file_info_v (kind 21): checkbox, image, name and size texts.
 */
public final class ItemViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ShapeableImageView image;
    public final TextView nameText;
    public final TextView sizeText;

    public ItemViewBinding(ConstraintLayout root, CheckBox checkBox, ShapeableImageView image, TextView nameText,
                           TextView sizeText, int kind) {
        this.root = root;
        this.checkBox = checkBox;
        this.image = image;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
