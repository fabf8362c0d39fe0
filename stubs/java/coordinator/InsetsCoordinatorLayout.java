package coordinator;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.c2_2;

/** Stand-in for CoordinatorLayout's private insets state (G: last insets, H: draws the status bar background), named by library code in the merged classes. */
public class InsetsCoordinatorLayout extends CoordinatorLayout {
    public c2_2 G;
    public boolean H;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }
}
