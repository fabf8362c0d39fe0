/*
 * Caches the header row's views once per holder so each bind skips the lookups. findViewById
 * returns null for a missing id, so an absent view shows up only when a bind touches it.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.R;

public final class JunkInfoViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final ImageView expandIcon;
    public final TextView nameText;
    public final CheckBox checkBox;
    public final TextView sizeText;

    public JunkInfoViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        this.nameText = itemView.findViewById(R.id.name);
        this.sizeText = itemView.findViewById(R.id.size);
        this.checkBox = itemView.findViewById(R.id.cb);
        this.expandIcon = itemView.findViewById(R.id.expand);
    }
}
