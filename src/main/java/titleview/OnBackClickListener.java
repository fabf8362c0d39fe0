package titleview;

import android.view.View;

/**
 * Told when the back icon of a TitleView is clicked.
 */
public interface OnBackClickListener {
    void onClick(View v);
}
