package titleview;

import android.view.View;

/**
 * Menu listener type of TitleView, which keeps none.
 */
public interface ItemAdapter {
    void onClick(View v);
}
