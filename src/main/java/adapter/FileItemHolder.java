/*
 * Looks up a file row's thumbnail, checkbox, two texts and center icon by id once at construction
 * and keeps them in final fields. findViewById returns null for an id the inflated layout lacks,
 * so a field is null when the layout leaves that view out.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.R;

public final class FileItemHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final ImageView thumbView;
    public final CheckBox checkBox;
    public final TextView nameView;
    public final TextView sizeView;
    public final ImageView centerIconView;

    public FileItemHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        thumbView = itemView.findViewById(R.id.iv);
        checkBox = itemView.findViewById(R.id.cb);
        nameView = itemView.findViewById(R.id.tv1);
        sizeView = itemView.findViewById(R.id.tv2);
        centerIconView = itemView.findViewById(R.id.iv_center);
    }


}
