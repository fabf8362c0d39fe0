/*
 * Caches a junk entry row's icon, name, size, description and checkbox by id, once per holder.
 * Unlike the ViewBindings-based adapters, a missing id does not throw here; the field simply stays
 * null until a bind uses it.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.R;

public final class JunkItemViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final ImageView iconView;
    public final TextView nameText;
    public final CheckBox checkBox;
    public final TextView sizeText;
    public final TextView descText;

    public JunkItemViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        this.nameText = itemView.findViewById(R.id.name);
        this.sizeText = itemView.findViewById(R.id.size);
        this.descText = itemView.findViewById(R.id.desc);
        this.iconView = itemView.findViewById(R.id.icon);
        this.checkBox = itemView.findViewById(R.id.cb);
    }
}
