/*
 * Caches a row's date text and checkbox, found by id once when the holder is created, so binding
 * code can reuse them without searching again.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.R;

public final class DateHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final TextView dateTv;
    public final CheckBox cb;

    public DateHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        dateTv = itemView.findViewById(R.id.date);
        cb = itemView.findViewById(R.id.cb);
    }
}
