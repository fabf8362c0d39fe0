package ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Mobile Ads' base ad view, named by library code in the merged classes; plain bodies. */
public class AdContextBase extends FrameLayout {
    public AdContextBase(Context context) {
        super(context);
    }
}
